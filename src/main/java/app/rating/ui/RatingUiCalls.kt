package app.rating.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.ui.Modifier
import theme.AppColors

// Library members and fields the lowered rating prompt content reads under their R8 names.

/** AnimatedVisibilityScope.animateEnterExit(enter, exit) (its `$default` label). */
fun AnimatedVisibilityScope.a(enter: EnterTransition, exit: ExitTransition): Modifier =
    with(this) { Modifier.animateEnterExit(enter, exit) }

/** EnterTransition + EnterTransition. */
fun EnterTransition.a(enter: EnterTransition): EnterTransition = this + enter

/** ExitTransition + ExitTransition. */
fun ExitTransition.a(exit: ExitTransition): ExitTransition = this + exit

/** ColorScheme's onPrimary (packed), as the outlined labels read it. */
val androidx.compose.material3.ColorScheme.b: Long get() = onPrimary.value.toLong()

/** The rating star's tint: the palette's icon tint. */
val AppColors.iconTint: Long get() = theme.ColorPalette.iconTint
