@file:JvmName("ColorAliasKt")

package o0

typealias w_2 = androidx.compose.ui.graphics.Color

/** Color from its lowered (packed Long) form. */
fun w_2(value: Long): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(value.toULong())
