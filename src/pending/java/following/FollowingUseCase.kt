package following

import app.common.flow.FlowSource
import app.common.flow.FlowUtils
import app.ui4.PodcastComposables
import bookmark.PurchaseSyncRepo
import dispatch.DispatcherProvider

class FollowingUseCase(
    val repository: PurchaseSyncRepo,
    val dispatcher: DispatcherProvider
) : PodcastComposables() {

    /**
     * The removeFollower call runs on the dispatcher given here, via flowOn, not on the
     * collector's context.
     */
    fun observe(params: String) = FlowUtils.flowOn(FlowSource({ removeFollower(repository, params) }, Unit), dispatcher)
}
