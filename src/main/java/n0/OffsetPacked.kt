@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package n0

import androidx.compose.ui.geometry.Offset

/** Offset's y read from its packed value (R8's static Offset.getY-impl). */
fun Offset.Companion.e(packed: Long): Float = Offset(packed).y
