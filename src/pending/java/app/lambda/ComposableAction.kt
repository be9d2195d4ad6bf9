/*
 * Calls one of two composable functions again with the arguments it captured. Mode 0 calls
 * getStatusDialog with a QueueAction and a ProfileMenuState, and every other mode calls b_2.n with
 * a PlaylistsUiModel. Both calls also take scale, onAction, the composer, the recomputed flags and
 * defaultFlags. The changed argument is not read.
 */
package app.lambda

import app.controls.getStatusDialog
import app.playlists.PlaylistsUiModel
import app.profile.ProfileMenuState
import app.queue.QueueAction

/**
 * Restart lambda that calls a composable again with its captured arguments.
 */
class ComposableAction(
    val subject: Any?,
    val target: Any?,
    val scale: Float,
    val onAction: () -> Any?,
    val changedFlags: Int,
    val defaultFlags: Int,
    val mode: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The low bit is set before the value is passed on; for example, changedFlags 6 becomes 7.
        val flags = V.d_2.V(changedFlags or 1)
        // Any mode other than 0 takes the else branch.
        when (mode) {
            0 -> {
                getStatusDialog(
                    subject as QueueAction,
                    target as ProfileMenuState,
                    scale,
                    onAction,
                    composer as V.p_2,
                    flags,
                    defaultFlags
                )
            }
            else -> {
                androidx.appcompat.app.b_2.n(
                    subject as h0.q_2,
                    target as PlaylistsUiModel,
                    scale,
                    onAction,
                    composer as V.p_2,
                    flags,
                    defaultFlags
                )
            }
        }
        return Unit
    }
}
