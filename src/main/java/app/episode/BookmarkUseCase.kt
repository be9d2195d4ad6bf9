package app.episode

import api.social.LikesService
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The episode bookmarks of the signed-in user, through [api] on [dispatcher]: the saved list the bookmarks screen
 * shows (BookmarksRepository: users/my/faves) and its toggle (timeline/likes/v2).
 */
class BookmarkUseCase(val api: LikesService, val dispatcher: CoroutineDispatcher)
