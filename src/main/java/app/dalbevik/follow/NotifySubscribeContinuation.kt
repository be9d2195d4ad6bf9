/*
 * Follows one series by wrapping its id in a single-element list and posting it through the remote
 * service.
 */
package app.dalbevik.follow

import app.dalbevik.follow.singletonListOf

class NotifySubscribeContinuation(
    private val repository: PrinoLinDataSource,
    private val seriesId: String,
) {
    @Suppress("unused")
    suspend operator fun invoke() {
        repository.remoteService.followPublisher(
            ArticlesSeriesSubscribeRequestBody(
                id = seriesId.singletonListOf()
            )
        )
    }
}
