package app.api

import kotlinx.coroutines.CoroutineDispatcher

/** The bookmarks of a [SocialSource]: adds a bookmark of a media id of a media type, and is told when it was stored. */
interface SocialBookmarks {
    val dispatcher: CoroutineDispatcher

    suspend fun bookmark(id: String, mediaType: Any?): Any?

    suspend fun onBookmarked(id: String, mediaType: Any?, result: Any?)
}
