package app.follow2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.common.flow.flowOn
import app.dispatch.DispatcherProvider
import app.follow.PodcastsFetcher
import app.follow.RemoteServiceHolder
import app.follow.UserFavoritesFetcher
import com.bumptech.glide.d_2

class FlowSupplier(val repository: RemoteServiceHolder, val dispatcher: DispatcherProvider, val kind: Int) : d_2() {

    /**
     * This overload builds exactly what the primary constructor builds from the same repository,
     * dispatcher and kind.
     */
    constructor(repository: RemoteServiceHolder, checker: RecentDateChecker?, dispatcher: DispatcherProvider, kind: Int) : this(repository, dispatcher, kind)

    /**
     * Each call builds a new fetcher and flow, and nothing is reused between calls. The list's
     * element type is the caller's (favorites: playlists; podcasts: podcasts), so it is typed
     * List<Nothing>, which every caller's list type takes.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(): Flow<List<Nothing>> {

        // kind 0 yields the favorites flow, any other value the podcasts flow
        return when (kind) {
            0 -> flowOn(flow { emit(UserFavoritesFetcher(repository, null)() as List<Nothing>) }, dispatcher)
            else -> flowOn(flow { emit(PodcastsFetcher(repository, null)() as List<Nothing>) }, dispatcher)
        }
    }
}
