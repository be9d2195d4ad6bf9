package n0

import androidx.compose.ui.geometry.Offset

/** Offset's static helpers (value-class statics): [c] distance, [g] difference. */
fun Offset.Companion.c(offset: Offset): Float = offset.getDistance()

fun Offset.Companion.g(a: Offset, b: Offset): Offset = a - b
