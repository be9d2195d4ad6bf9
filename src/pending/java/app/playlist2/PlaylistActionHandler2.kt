/*
 * Runs one of two playlist actions chosen by caseIndex: 0 toggles the bookmark subscription and
 * any other value toggles following. Each branch reads the current PlaylistUIState, starts a flow
 * in viewModelScope that reports results and errors back to the view model, and at once updates
 * state quietly, so the screen changes before the request completes.
 */
package app.playlist2

import analytics2.AnalyticsEventType
import app.actions.TogglePlaylistSubscription
import h7.EmptyState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PlaylistActionHandler2(
    val viewModel: PlaylistViewModel,
    val caseIndex: Int
) : Bd.a_2<Any?> {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val viewModel = viewModel
                val currentState = viewModel.currentState() as PlaylistUIState

                when {
                    // Guests only trigger an analytics report; their state does not change.
                    currentState.isGuestUser -> {
                        viewModel.errorReporter.report(AnalyticsEventType.PlaylistLike)
                    }
                    // The tap is ignored while bookmarkAction equals EmptyState.
                    currentState.bookmarkAction == EmptyState -> {}
                    else -> {
                        // Requires a loaded playlist; !! throws if playlist is still null.
                        val playlist = currentState.playlist!!
                        val playlistId = playlist.id
                        val playlistStore = viewModel.playlistStore

                        // Subscribed playlists are deleted and others are added, with the source
                        // work moved to the source's IO dispatcher.
                        val actionFlow = if (playlist.isSubscribed) {
                            val useCase = playlistStore.dispatcher
                            val source = useCase.source
                            source.delete(playlistId)
                                .flowOn(source.ioDispatcher)
                                .flowOn(useCase.ioDispatcher)
                        } else {
                            val useCase = playlistStore.repository
                            val source = useCase.source
                            source.add(playlistId)
                                .flowOn(source.ioDispatcher)
                                .flowOn(useCase.ioDispatcher)
                        }

                        // Each emitted result goes to onBookmarkUpdated and any failure goes to
                        // onBookmarkFailed; collection ends when viewModelScope is cancelled.
                        actionFlow
                            .onEach { viewModel.onBookmarkUpdated(it) }
                            .catch { viewModel.onBookmarkFailed(it) }
                            .launchIn(viewModel.viewModelScope)

                        val isSubscribed = playlist.isSubscribed
                        viewModel.updateStateQuietly { copy(
                            playlist = playlist?.copyBuilder(isSubscribed = !isSubscribed)
                        ) }
                    }
                }
            }
            else -> {
                val viewModel = viewModel
                val currentState = viewModel.currentState() as PlaylistUIState
                // Requires a loaded playlist, as in the bookmark branch.
                val currentPlaylist = currentState.playlist!!
                val currentlyFollowing = currentPlaylist.isFollowing

                // Only a follow, not an unfollow, asks the view model to refresh subscription
                // state first.
                if (!currentlyFollowing) {
                    viewModel.refreshSubscriptionState()
                }

                val updatedIsFollowing = !currentlyFollowing
                val followAction = TogglePlaylistSubscription(
                    id = currentPlaylist.id,
                    follow = updatedIsFollowing
                )

                // The use case runs on dispatcher2, and failures reach onFollowFailed.
                viewModel.playlistUseCase
                    .execute(followAction)
                    .flowOn(viewModel.dispatcher2)
                    .onEach {
                        app.playlist2.FollowPlaylistAction(currentPlaylist)
                    }
                    .catch { viewModel.onFollowFailed(it) }
                    .launchIn(viewModel.viewModelScope)

                // isFollowUserEnabled takes the new follow value right away, and
                // subscriptionEffect is set to EmptyState.
                viewModel.updateStateQuietly {
                    copy(
                        isFollowUserEnabled = !currentlyFollowing,
                        subscriptionEffect = EmptyState
                    )
                }
            }
        }
        // Both branches return Unit; their results arrive through view model callbacks and state.
        return Unit
    }
}
