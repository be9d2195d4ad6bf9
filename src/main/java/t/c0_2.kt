package t

import androidx.compose.ui.graphics.Shape

/** SharedTransitionScope.OverlayClip(clipShape) as built by lowered code; [SharedTransitionCalls] turns it into the scope's clip. */
class c0_2(val clipShape: Shape)
