/*
 * Follows or unfollows a playlist. execute reads playlistId and, depending on request.subscribe,
 * builds the follow call flow or the unfollow call flow. It marks that flow with mode 11 or 14 and
 * runs it in the repository's context.
 */
package app.actions

import app.content.MappedFlow
import app.playlists.PlaylistRepository as BookAuthorDataResponse
import app.actions.FollowPlaylistCall as FetchFirstPageCall
import app.actions.UnfollowPlaylistCall as ObserveContinuation
import app.ui4.PodcastComposables
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UpdateItemUseCase(
    val repository: BookAuthorDataResponse,
    val dispatcher: Td.e_2,
    kind: Int
) : PodcastComposables() {
    fun execute(request: TogglePlaylistSubscription): Flow<*> {
        val id = request.playlistId
        // Both branches apply repository.dispatcher first, so when that fuses with the outer
        // flowOn(dispatcher), the repository's context elements win.
        return if (request.subscribe) {
            MappedFlow(flow(FetchFirstPageCall(repository, id, null)), 11)
                .flowOn(repository.dispatcher)
        } else {
            MappedFlow(flow(ObserveContinuation(repository, id, null)), 14)
                .flowOn(repository.dispatcher)
        }.flowOn(dispatcher)
    }
}
