/*
 * Loads one page of a series' articles, advances the page counter held in the data source's state
 * and returns the updated cached list.
 */
package app.dalbevik.follow

import home.data.model.PrinoLinResponse

class LoadSeriesArticlesContinuation(
    private val repository: PrinoLinDataSource,
    private val seriesId: String,
    private val cursor: String
) {
    @Suppress("UNUSED")
    suspend operator fun invoke(): List<PrinoLinResponse> {
        // A null page counter requests page 0 and is then stored as 1; a counter of 1 requests
        // page 1 and becomes 2.
        val response = repository.remoteService.searchArticles(
            cursor = cursor,
            limit = repository.state.limit,
            seriesId = seriesId,
            page = repository.state.cursor ?: 0
        )

        repository.state = repository.state.appendPage(
            cursor = repository.state.cursor?.plus(1) ?: 1L,
            pageCursor = cursor,
            content = response.articles
        )

        return repository.state.cachedList
    }
}
