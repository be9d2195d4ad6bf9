/*
 * Turns player listener callbacks into actions dispatched on the view model. Attaching passes the
 * player itself, while a retry dispatches a fixed state change.
 */
package app.playback2

import app.media.PlaybackServiceImpl
import app.playback.PlayerListener
import app.action.ActionDispatcher

class PlayerEventListener(val viewModel : PlayerViewModel) : PlayerListener {
    override fun onPlayerAttached(player: PlaybackServiceImpl){
        viewModel.dispatch(ActionDispatcher(player, 20))
    }
    override fun onPlaybackRetry() {
        // StateUpdater kind 18 clears playbackError on a MainUiState.
        viewModel.dispatch(StateUpdater(18))
    }
}
