package n0

import androidx.compose.ui.geometry.Rect

/** Rect's edges under their obfuscated names: [a] left, [b] top, [c] right, [d] bottom. */
val Rect.a: Float get() = left

val Rect.b: Float get() = top

val Rect.c: Float get() = right

val Rect.d: Float get() = bottom
