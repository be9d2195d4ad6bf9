package com.telberia.podcast.modules.user.profile.presentation

import androidx.compose.ui.Modifier
import app.feature.M_2

/**
 * M_2.h: padding outlined by R8. [value] is the one padding given; bit i of [mask] set means padding i of
 * (start, top, end, bottom) is defaulted (0). With mask 7 this is Modifier.padding(bottom = value).
 */
internal fun M_2.h(modifier: Modifier, value: Float, mask: Int): Modifier =
    androidx.compose.foundation.layout.a_2.o(modifier, value, value, value, value, mask)

/** M_2.a: the screens' default spacing (dp). */
internal val M_2.a: Float
    get() = 16f
