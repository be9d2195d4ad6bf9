package H0

import androidx.compose.ui.platform.ViewConfiguration

typealias Z0_2 = ViewConfiguration

/** Double-tap timeout in milliseconds. */
fun ViewConfiguration.a(): Long = doubleTapTimeoutMillis

/** Touch slop in pixels. */
fun ViewConfiguration.f(): Float = touchSlop
