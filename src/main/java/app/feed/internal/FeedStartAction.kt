package app.feed.internal

import app.feed.ProfileFeedUseCase
import kotlinx.coroutines.flow.FlowCollector

/** When the profile feed is collected anew, the activity's last request is dropped so pages start over. */
class FeedStartAction(
    private val useCase: ProfileFeedUseCase,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Nothing>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Nothing>) {
        useCase.repository.store.reset()
    }
}
