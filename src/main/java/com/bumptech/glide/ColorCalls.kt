package com.bumptech.glide

import androidx.compose.ui.graphics.Color

// Color members on the packed (Long) form, under the names R8 gave them (o0.w_2 = Color):
// b = Color.copy(alpha = alpha), d = Color.alpha.

fun Color.Companion.b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

fun Color.Companion.d(color: Long): Float = Color(color.toULong()).alpha

// ColorScheme's first two fields under R8's names, packed: a = primary, b = onPrimary.

val androidx.compose.material3.ColorScheme.a: Long get() = primary.value.toLong()

val androidx.compose.material3.ColorScheme.b: Long get() = onPrimary.value.toLong()
