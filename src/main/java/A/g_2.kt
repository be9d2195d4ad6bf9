package A

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/** Arrangement.SpacedAligned(space, rtlMirror, alignment) as built by lowered code; a null alignment is plain spacedBy. */
@Suppress("UNUSED_PARAMETER")
fun g_2(space: Float, rtlMirror: Boolean, alignment: Any?): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
