package app.episode

import bookmark.BookmarkApi
import kotlinx.coroutines.CoroutineDispatcher

/** The episode bookmarks of the signed-in user, through [api] on [dispatcher]. */
class BookmarkUseCase(val api: BookmarkApi, val dispatcher: CoroutineDispatcher)
