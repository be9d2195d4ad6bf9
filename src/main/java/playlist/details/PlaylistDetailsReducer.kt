/*
 * Maps a PlaylistUIState into the PlaylistDetailsUIModel the playlist details screen shows, split
 * into a playlist section and an episodes section, each loaded, error or idle. Episode items are
 * rebuilt from the playlist unless canReuse is true and the episodes, active id and playing flag
 * all equal those read from a.
 */
package playlist.details

import android.support.v4.media.session.r_2
import androidx.appcompat.app.b_2
import app.common.BaseViewModel
import kotlin.coroutines.CoroutineContext as Dispatcher
import app.feature.AudioBookScreenState
import app.playlist2.PlaylistUIState
import app.ui.compose3.ComposeUiHelpers
import app.feature.state.AudioBookLoadedState
import app.common.state.FilteredState
import app.feature.state.AudioBookIdleState as IdleState
import app.feature.state.AudioBookErrorState as ItemCountState
import app.ui4.UiUtils
import serialization.hash.HashCombiner

class PlaylistDetailsReducer(
    viewModel: BaseViewModel<*>,
    dispatcher: Dispatcher
) : r_2<Any, Any>(viewModel, dispatcher) {

    override fun F(
        state: Any,
        canReuse: Boolean
    ): Any {
        val uiState = state as PlaylistUIState
        val playlist = uiState.playlist
        val episodes = playlist?.episodes
        val previousEpisodes = (a as PlaylistUIState).playlist?.episodes
        val canReuseExistingState = episodes == previousEpisodes
        var shouldReuseEpisodes = canReuseExistingState && canReuse
        val activeEpisodeId = uiState.activeEpisodeId
        shouldReuseEpisodes = shouldReuseEpisodes && activeEpisodeId == (a as PlaylistUIState).activeEpisodeId
        val isEpisodePlaying = uiState.isEpisodePlaying
        // For example, with the same episodes and active id and canReuse true, a change of
        // isEpisodePlaying from true to false still rebuilds every item. When all of them match,
        // the list already in the episodes section of a() is returned as it is.
        val episodeUiModels = if ((shouldReuseEpisodes && isEpisodePlaying == (a as PlaylistUIState).isEpisodePlaying)) {
            (a() as PlaylistDetailsUIModel).episodesSectionState.dataOrNull() as List<Any?>?
        } else {
            // An item is active when its id equals activeEpisodeId, and playing only when it is
            // also active and isEpisodePlaying is true. A null playlist or episode list gives null
            // here.
            playlist?.let {
                if (episodes != null) {
                    episodes.map { podcastEpisode ->
                        val isActive = activeEpisodeId == podcastEpisode?.id
                        ComposeUiHelpers.toEpisodeUiModel(
                            podcastEpisode,
                            isActive && isEpisodePlaying,
                            isActive,
                            508
                        )
                    }
                } else {
                    null
                }
            }
        }
        val action = uiState.action
        // A present playlist wins over a FilteredState action; with neither, the section is idle.
        // The episodes section below follows the same order.
        val playlistSectionState: AudioBookScreenState = when {
            playlist != null -> AudioBookLoadedState(UiUtils.toListItemState(playlist, uiState.dominantColor, 1))
            action is FilteredState -> ItemCountState(HashCombiner.resolveCode(action))
            else -> IdleState
        }
        val episodesSectionState: AudioBookScreenState = when {
            episodeUiModels != null -> AudioBookLoadedState(episodeUiModels)
            action is FilteredState -> ItemCountState(HashCombiner.resolveCode(action))
            else -> IdleState
        }
        // networkError comes from consuming onShowNetworkError while the model is built, and is
        // null when that event or its consume() result is null.
        return PlaylistDetailsUIModel(
            playlistSectionState,
            episodesSectionState,
            uiState.isFollowUserEnabled,
            uiState.dominantColor,
            uiState.isHeaderCollapsed,
            uiState.actionMessage,
            uiState.delegateAction,
            uiState.onSharePlaylist,
            uiState.requestNotificationPermission,
            uiState.playlistFans,
            uiState.onShowNetworkError
                ?.consume()
                ?.let { b_2.z(it as Int) }
        )
    }
}
