/*
 * Turns four boolean MutableState flags into one no-argument action. When invoked, it reads all
 * four flags. When exactly one flag is true, it passes that flag's state, the onVisibilityChanged
 * callback and false to a matching a_2 helper. When none is true, it runs onReset.
 */
package app.player.ui2

import app.bookmarks.ActionFunction
import androidx.appcompat.app.a_2
import androidx.compose.runtime.MutableState

internal class VisibilityStateAction(
    @JvmField val onReset: ActionFunction,
    @JvmField val playingState: MutableState<Boolean>,
    @JvmField val loadingState: MutableState<Boolean>,
    @JvmField val pausedState: MutableState<Boolean>,
    @JvmField val errorState: MutableState<Boolean>,
    @JvmField val onVisibilityChanged: (Boolean) -> Unit,
    @JvmField val onResume: ActionFunction
) : () -> Unit {

    // Acts on the only state that is set, or calls onReset when none is set.
    override fun invoke() {
        val playing = playingState.value
        val loading = loadingState.value
        val paused = pausedState.value
        val error = errorState.value

        val isIdle = !playing && !loading && !paused && !error

        val isLoadingOnly = loading && !playing && !paused && !error

        // If two or more flags are true, such as playing and loading together, no branch matches
        // and invoke does nothing. Only the playing branch also hands over onResume.
        if (isIdle) {
            onReset.invoke()
        } else if (isLoadingOnly) {
            a_2.r(onVisibilityChanged, loadingState, false)
        } else if (paused && !playing && !loading && !error) {
            a_2.p(onVisibilityChanged, pausedState, false)
        } else if (playing && !paused && !loading && !error) {
            a_2.s(onVisibilityChanged, onResume, playingState, false)
        } else if (error && !playing && !paused && !loading) {
            a_2.q(onVisibilityChanged, errorState, false)
        }
    }
}
