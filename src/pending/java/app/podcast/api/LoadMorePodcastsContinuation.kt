/*
 * Fetches podcast episodes at an offset equal to the count of episodes already in the source's UI
 * state, then writes the response's episodes into that state and returns them.
 */
package app.podcast.api

class LoadMorePodcastsContinuation(
    private val remoteDataSource: PodcastRemoteSource,
    private val podcastId: String,
    private val category: String?
) {
    suspend fun run(): List<Episode> {
        remoteDataSource.run {
            val lastOffset = uiState.episodes.size
            val response = remoteService.searchPodcasts(
                podcastId = podcastId,
                category = category,
                offset = lastOffset
            )
            val episodes = response.episodes
            uiState = uiState.copy(episodes = episodes)
            return uiState.episodes
        }
    }
}
