/*
 * Shapes the creation and update steps for an H_2 view as a Context-to-view function and a
 * view-to-Unit function. Creation constructs the view from the context, binds it and returns it.
 * Update rebinds an existing view. Both pass the same player, which may be null, along with the
 * keep-screen-on flag and ready callback to AudioBookScreenState.bindPlayerView.
 */
package app.player.ui2

import android.content.Context
import r2.U_2
import y3.H_2
import app.feature.AudioBookScreenState

class PlayerViewFactory(
    private val player: U_2?,
    private val keepScreenOn: Boolean,
    private val onPlayerReady: (H_2) -> Unit
) : Function1<Context, H_2> {
    override fun invoke(context: Context): H_2 {
        val playerView = H_2(context)
        AudioBookScreenState.bindPlayerView(
            playerView = playerView,
            onPlayerReady = onPlayerReady,
            player = player,
            keepScreenOn = keepScreenOn
        )
        return playerView
    }
}

class PlayerViewUpdater(
    private val player: U_2?,
    private val keepScreenOn: Boolean,
    private val onPlayerReady: (H_2) -> Unit
) : Function1<H_2, Unit> {
    /**
     * The update path repeats the full bind, so a changed player or flag reaches an already
     * created view.
     */
    override fun invoke(playerView: H_2) {
        AudioBookScreenState.bindPlayerView(
            playerView = playerView,
            onPlayerReady = onPlayerReady,
            player = player,
            keepScreenOn = keepScreenOn
        )
    }
}
