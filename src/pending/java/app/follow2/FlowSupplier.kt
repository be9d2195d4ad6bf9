package app.follow2

import app.common.flow.Flow
import app.common.flow.FlowSource
import app.common.flow.flowOn
import app.dispatch.DispatcherProvider
import app.follow.PodcastsFetcher
import app.follow.RemoteServiceHolder
import app.follow.UserFavoritesFetcher
import com.bumptech.glide.d_2

class FlowSupplier(val repository: RemoteServiceHolder, val dispatcher: DispatcherProvider, val kind: Int) : d_2<Flow>() {

    /**
     * This overload builds exactly what the primary constructor builds from the same repository,
     * dispatcher and kind.
     */
    constructor(repository: RemoteServiceHolder, checker: RecentDateChecker?, dispatcher: DispatcherProvider, kind: Int) : this(repository, dispatcher, kind)

    /**
     * Each call builds a new fetcher and flow, and nothing is reused between calls.
     */
    override fun invoke(): Flow {

        // kind 0 yields the favorites flow, any other value the podcasts flow
        return when (kind) {
            0 -> flowOn(FlowSource(UserFavoritesFetcher(repository, null)), dispatcher)
            else -> flowOn(FlowSource(PodcastsFetcher(repository, null)), dispatcher)
        }
    }
}
