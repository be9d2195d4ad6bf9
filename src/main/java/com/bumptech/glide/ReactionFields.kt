package com.bumptech.glide

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.timeline3.ReactionUIModel

/** Dp's value under the name R8 gave it, as the rating sheet's height (e_2.a) reads it. */
val androidx.compose.ui.unit.Dp.a: Float get() = value

/** The reaction's icon as the reaction row (e_2.t) draws it: its drawable resource as a painter. */
fun ReactionUIModel.Q(composer: Composer): Painter = me.l_2.s0(icon, composer, 0)

/** Whether the user has reacted (the reaction row tints the icon then), as the reaction row reads it. */
val ReactionUIModel.b: Boolean get() = isSelected

/** A Compose color's packed value under the name R8 gave it (the reaction row's tint). */
val androidx.compose.ui.graphics.Color.a: Long get() = value.toLong()
