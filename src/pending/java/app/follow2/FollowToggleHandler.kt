package app.follow2

import app.common.flow.EmptyFlow
import app.common.flow.Flow
import app.common.flow.FlowSource
import app.common.flow.flowOn
import app.dispatch.DispatcherProvider
import app.flows.MappedFlow
import app.follow.ListSaver
import app.follow.PodcastUpdater
import app.follow.RemoteServiceHolder
import app.follow.ShowFetcher
import app.ui4.PodcastComposables
import pagination.PaginationMetadata

class FollowToggleHandler(val detialRepository: RemoteServiceHolder, val dispatcher: DispatcherProvider, variant: Int) : PodcastComposables() {

    fun toggleUserFollow(params: ToggleUserFollowParams): Flow {


        // Following goes through ListSaver and unfollowing through ShowFetcher. Both run on the
        // given dispatcher.
        return if (params.shouldFollow) flowOn(MappedFlow(FlowSource(ListSaver(detialRepository, params.id, null)), 5), dispatcher) else flowOn(
            MappedFlow(FlowSource(ShowFetcher(detialRepository, params.id, null)), 7),
            dispatcher
        )


    }



    fun observeConfig(isForceRefresh: Boolean): Flow {


        // A forced refresh replaces the cached pagination state before the hasNextPage check, so
        // the check always sees the new state.
        if (isForceRefresh) detialRepository.cacheConfig = PaginationMetadata(30)


        // When no further page is reported, an empty flow is returned and nothing is fetched.
        return if (detialRepository.cacheConfig.hasNextPage) flowOn(
            FlowSource(
                PodcastUpdater(
                    detialRepository, null, null
                )
            ), dispatcher
        ) else flowOn(EmptyFlow, dispatcher)
    }
}
