package app.audiobook

import app.home.model2.AudioBook

/**
 * Loads the next page of audiobooks for the given ID.
 */
suspend fun AudioBookRepository.loadNextPage(id: String): List<AudioBook> {
    // A missing cursor starts from 0, and each call advances it by one.
    val cursor = pagination.cursor ?: 0L
    val limit = pagination.limit

    val response = remoteDataSource.getAuthorAudiobooks(id, cursor, limit)
    val data = response.data
    pagination = pagination.appendPage(cursor + 1, null, data)

    return pagination.cachedList
}
