/*
 * Chooses a one-argument transform by the integer kind. Nine kinds pass the argument, cast to q_2,
 * with value to z_2.H. Kinds 12, 13 and every other kind pass it to a_2.b. Kinds 2, 6 and 7 return
 * a copy of a UI state with value applied.
 */
package app.bridge

import G.f_2
import androidx.appcompat.widget.z_2
import app.audiobook.details.AudioBookDetailsUiState
import app.events.UiEvent
import app.playback2.FullPlayerUIState
import app.playback2.PlayerUIState
import h0.q_2
import o0.N

/** Single-argument callback whose behaviour is selected by [kind], applying [value] to the argument. */
class ConfigTransform(val value: Long, val kind: Int) : (Any?) -> Any? {
    /**
     * Any kind other than 0–12 ends in the a_2.b call. An argument of the wrong type throws
     * ClassCastException at its cast.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> z_2.H(p1 as q_2, 1f, value, f_2.a)
        1 -> z_2.H(p1 as q_2, 1f, value, f_2.a)
        // The message text is value in decimal, so 42 gives "42".
        2 -> (p1 as AudioBookDetailsUiState).copy(actionMessage = UiEvent(null, "$value"))
        3 -> z_2.H(p1 as q_2, 1f, value, f_2.a)
        4 -> z_2.H(p1 as q_2, 1f, value, f_2.a)
        5 -> z_2.H(p1 as q_2, 1f, value, f_2.a)
        6 -> (p1 as FullPlayerUIState).copy(currentPlayingTime = value.toFloat())
        7 -> (p1 as PlayerUIState).let {
            // Progress is the share of totalTime: value 30 with totalTime 120 gives 0.25.
            it.copy(
                progress = value.toFloat() / it.totalTime,
                currentTime = value,
            )
        }

        // Kinds 8–10 pass 0.5f and f_2.b(12). Kind 11 differs only by passing 1f.
        8 -> z_2.H(p1 as q_2, 0.5f, value, f_2.b(12))
        9 -> z_2.H(p1 as q_2, 0.5f, value, f_2.b(12))
        10 -> z_2.H(p1 as q_2, 0.5f, value, f_2.b(12))
        11 -> z_2.H(p1 as q_2, 1f, value, f_2.b(12))
        12 -> androidx.compose.foundation.a_2.b(p1 as q_2, value, N.a)
        13 -> androidx.compose.foundation.a_2.b(p1 as q_2, value, N.a)
        else -> androidx.compose.foundation.a_2.b(p1 as q_2, value, N.a)
    }
}
