package app.audiobook

import app.home.model2.AudioBook

/**
 * Loads the next page of audiobooks for the given ID.
 */
suspend fun AudioBookRepository.loadNextPage(id: String): List<pagination.HomeContent<*>> {
    // A missing cursor starts from 0, and each call advances it by one.
    val cursor = pagination.cursor ?: 0L
    val limit = pagination.limit

    val response = remoteDataSource.getAuthorAudiobooks(id, cursor, limit)
    val data = response.data
    pagination = pagination.appendPage(cursor + 1, null, data)

    return pagination.cachedList
}

/** The body of the book author screen's books flow (`flow { }`): the author's books after loading the next page, emitted once. */
class LoadNextPageContinuation(
    private val repository: AudioBookRepository,
    private val authorId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (kotlinx.coroutines.flow.FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        collector.emit(repository.loadNextPage(authorId))
    }
}
