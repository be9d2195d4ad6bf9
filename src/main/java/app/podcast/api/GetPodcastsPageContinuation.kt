package app.podcast.api

import home.data.model.PodcastResponse

class GetPodcastsPageContinuation(
    private val remoteDataSource: PodcastRemoteSource,
    private val query: String,
    private val filter: String
) {
    suspend fun run(): PodcastResponse {
        // A new search text or filter starts again from the first page
        if (query != remoteDataSource.searchText || filter != remoteDataSource.selectedId) {
            // A null cursor makes the request below send "", which asks for the first page.
            remoteDataSource.query = null
            remoteDataSource.searchText = query
            remoteDataSource.selectedId = filter
        }
        val response = remoteDataSource.remoteService.getPodcast(
            query = query,
            limit = 30,
            // If "cursor" param is empty - then it's a first page
            cursor = remoteDataSource.query ?: "",
            category = filter
        )
        // A missing next cursor is stored as "", so the following call fetches the first page
        // again.
        remoteDataSource.query = response.cursor ?: ""
        return response
    }
}
