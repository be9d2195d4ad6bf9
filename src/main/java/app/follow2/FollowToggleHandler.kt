/*
 * Wraps one suspend fetcher call at a time in a single-value flow run on the provider's
 * dispatcher. It either toggles a follow for an id or runs PodcastUpdater only while the
 * repository's pagination state reports a next page.
 */
package app.follow2

import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.common.flow.flowOn
import app.dispatch.DispatcherProvider
import app.content.MappedFlow
import app.follow.ListSaver
import app.follow.PodcastUpdater
import app.follow.RemoteServiceHolder
import app.follow.ShowFetcher
import app.ui4.PodcastComposables
import pagination.PaginationMetadata

class FollowToggleHandler(val detialRepository: RemoteServiceHolder, val dispatcher: DispatcherProvider, variant: Int) : PodcastComposables() {

    /** The form the follow toggles call (search results, playlist fans). */
    fun execute(params: ToggleUserFollowParams): Flow<Any?> = toggleUserFollow(params)

    fun toggleUserFollow(params: ToggleUserFollowParams): Flow<Any?> {


        // When shouldFollow is true, ListSaver runs for the id, and when false, ShowFetcher runs;
        // each flow emits exactly one result.
        return if (params.shouldFollow) flowOn(MappedFlow(flow { emit(ListSaver(detialRepository, params.id, null)()) }, 5), dispatcher) else flowOn(
            MappedFlow(flow { emit(ShowFetcher(detialRepository, params.id, null)()) }, 7),
            dispatcher
        )


    }



    @Suppress("UNCHECKED_CAST")
    fun observeConfig(isForceRefresh: Boolean): Flow<List<Nothing>> {


        // Force refresh replaces the shared cacheConfig before hasNextPage is read, so this call
        // and later ones see the new state; with no next page the flow is empty.
        if (isForceRefresh) detialRepository.cacheConfig = PaginationMetadata(30)


        return if (detialRepository.cacheConfig.hasNextPage) flowOn(
            flow { emit(
                PodcastUpdater(
                    detialRepository, null, null
                )() as List<Nothing>
            ) }, dispatcher
        ) else flowOn(emptyFlow(), dispatcher)
    }
}
