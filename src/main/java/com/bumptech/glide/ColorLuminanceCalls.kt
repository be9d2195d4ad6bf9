package com.bumptech.glide

import androidx.core.graphics.ColorUtils

/** P: whether an ARGB [color] is light (luminance above one half), so dark content reads on it. */
fun Dd.a_2.P(color: Int): Boolean = ColorUtils.calculateLuminance(color) > 0.5

/** P on a packed Compose color (its ARGB form in the upper 32 bits for sRGB colors). */
fun Dd.a_2.P(color: Long): Boolean = Dd.a_2.P(androidx.compose.ui.graphics.Color(color.toULong()).let {
    android.graphics.Color.argb((it.alpha * 255).toInt(), (it.red * 255).toInt(), (it.green * 255).toInt(), (it.blue * 255).toInt())
})
