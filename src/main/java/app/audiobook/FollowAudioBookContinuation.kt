package app.audiobook

import api.social.BookmarkType
import api.social.CommentRequestBody

/**
 * Sends the follow state of an audiobook for the given user.
 */
suspend fun AudioBookRepository.followAudioBook(audioBookId: String, loggedInUserId: String, isFollowed: Boolean) =
    remoteDataSource.postTimelineComment(
        AudioBookBookmarkRequest(
            bookmarkableId = audioBookId,
            userId = loggedInUserId,
            shouldFollow = isFollowed,
            bookmarkType = BookmarkType.AudioBook,
        ),
    )
