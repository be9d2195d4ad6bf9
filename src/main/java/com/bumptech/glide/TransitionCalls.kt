package com.bumptech.glide

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

// EnterTransition / ExitTransition `plus` under the name R8 gave it (`a`), as the lowered composables of
// this package call it: fadeIn(...).a(expandVertically(...)).

fun EnterTransition.a(enter: EnterTransition): EnterTransition = this + enter

fun ExitTransition.a(exit: ExitTransition): ExitTransition = this + exit
