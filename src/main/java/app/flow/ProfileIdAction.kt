/*
 * Zero-argument action bound to the view model and an id, selected by kind. Kind 0 builds a flow
 * from the episode repository's remote source and the id on the repository's dispatchers, wraps it
 * with the view model and id, and launches collection in the view model scope. Errors from that
 * flow go to the profile error handler. Any other kind toggles the subscription of the playlist
 * with that id. The state flag flips first, and then the subscription request is launched, with a
 * revert handler attached for failures.
 */
package app.flow

import androidx.lifecycle.viewModelScope
import app.playlist2.ProfileCommentDeleteBlock as EpisodeFetchBlock
import app.playlist2.ProfileReplyFlow as EpisodeMapFlow
import app.playlist2.ProfileResultFlow as EpisodeResultFlow
import app.playlist2.ProfileCommentRemoved as EpisodeCollector
import app.playlist2.PlaylistFollowCollector as SubscriptionCollector
import app.playlist2.api
import app.playlist2.dispatcher
import app.playlist2.updateSubscription
import app.actions.TogglePlaylistSubscription as PlaylistSubscriptionRequest
import app.playlist2.PlaylistFollowRevert as SubscriptionRevertHandler
import app.reducers.ItemFlagUpdate
import app.state.UserTimelineProfileUIState
import app.timeline.model.PlaylistFeedContent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ProfileIdAction(
    val viewModel: UserActivityProfileViewModel,
    val episodeId: String,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val vm = viewModel
            val id = episodeId
            val repository = vm.episodeRepository
            val remoteSource = repository.api
            val episode = EpisodeMapFlow(flow(EpisodeFetchBlock(remoteSource, id, null)), 3)
                .flowOn(remoteSource.dispatcher)
                .flowOn(repository.dispatcher)
            EpisodeResultFlow(episode, vm, id, 1)
                .onEach(EpisodeCollector(vm, id, null))
                .catch(ProfileErrorHandler(vm, null, 4))
                .launchIn(vm.viewModelScope)
            Unit
        }
        else -> {
            val vm = viewModel
            val id = episodeId
            // first throws NoSuchElementException when no playlist feed item has this id.
            val playlist = (vm.currentState() as UserTimelineProfileUIState).feeds
                .map { it.content }
                .filterIsInstance<PlaylistFeedContent>()
                .map { it.playlist }
                .first { it.id == id }
            val subscribe = !playlist.isSubscribed
            val request = PlaylistSubscriptionRequest(playlist.id, subscribe)
            // The flag is set before the request completes, and the catch handler receives the
            // same id and request.
            vm.updateState(ItemFlagUpdate(11, id, subscribe))
            vm.playlistRepository.updateSubscription(request)
                .onEach(SubscriptionCollector(vm, null))
                .catch(SubscriptionRevertHandler(vm, id, request, null, 1))
                .launchIn(vm.viewModelScope)
            Unit
        }
    }
}
