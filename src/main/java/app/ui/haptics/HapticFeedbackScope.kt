package app.ui.haptics

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/** The haptic feedback of the current composition, performed by kind (0 = long press, else text handle move). */
class HapticFeedbackScope(private val haptic: HapticFeedback) {
    fun perform(kind: Int) {
        haptic.performHapticFeedback(if (kind == 0) HapticFeedbackType.LongPress else HapticFeedbackType.TextHandleMove)
    }
}
