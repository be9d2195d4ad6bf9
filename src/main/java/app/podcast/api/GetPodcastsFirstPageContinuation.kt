package app.podcast.api

import home.data.model.PodcastResponse

/**
 * Fetches the first page for [query], without a cursor or category.
 */
class GetPodcastsFirstPageContinuation(
    private val remoteDataSource: PodcastRemoteSource,
    private val query: String
) {

    /**
     * Reads and changes none of the paging state on remoteDataSource.
     */
    suspend fun run(): PodcastResponse {
        return remoteDataSource.remoteService.getPodcast(
            query = query, limit = 30, cursor = "", category = null
        )
    }
}
