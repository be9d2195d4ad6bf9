/*
 * Unfollows one series by sending its id, wrapped in a single-element list, to the remote delete
 * call.
 */
package app.dalbevik.follow

import app.dalbevik.follow.singletonListOf

class NotifyUnsubscribeContinuation(
    private val repository: PrinoLinDataSource,
    val seriesId: String,
) {
    @Suppress("unused")
    suspend operator fun invoke() {
        repository.remoteService.deleteFollow(
            ArticlesSeriesSubscribeRequestBody(
                id = seriesId.singletonListOf()
            )
        )
    }
}
