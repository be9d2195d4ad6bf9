package app.audiobook

import home.data.model.AudioBookResponse
import home.data.model.BookAuthorWrapperResponse

/**
 * The audio book catalog of the view-model component (bindings 6, 7): the remote audiobook service
 * and the local one (the same API, served from the HTTP cache when offline), the remote first.
 */
class AudioBookCatalog(val remote: AudiobookApi, val local: AudiobookApi) {
    suspend fun audiobook(id: String): AudioBookResponse =
        runCatching { remote.getAudiobook(id) }.getOrElse { local.getAudiobook(id) }

    suspend fun author(authorId: String): BookAuthorWrapperResponse =
        runCatching { remote.getAuthor(authorId) }.getOrElse { local.getAuthor(authorId) }

    suspend fun followed(page: Int, limit: Int): List<AudioBookResponse> =
        runCatching { remote.getFollowedAudiobooks(page, limit) }.getOrElse { local.getFollowedAudiobooks(page, limit) }.data
}
