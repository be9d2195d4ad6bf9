@file:JvmName("SolidColorAliasKt")

package o0

typealias W_2 = androidx.compose.ui.graphics.SolidColor

/** SolidColor from a lowered (packed Long) color. */
fun W_2(value: Long): androidx.compose.ui.graphics.SolidColor =
    androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(value.toULong()))
