/*
 * Adapts plain arguments into foundation modifiers. Colors arrive as Long bit patterns and are
 * rebuilt into Color, and bits of a mask choose the library default instead of a passed argument.
 * Each method only forwards to background, clickable or combinedClickable and keeps no state.
 * Callbacks typed as untyped Function0 are wrapped in lambdas that return Unit.
 */
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

/**
 * R8-merged foundation facade: a = background(brush), b = background(color, shape),
 * e/f = clickable (with `$default` mask), h = combinedClickable(onLongClick, onClick).
 */
@OptIn(ExperimentalFoundationApi::class)
object a_2 {
    /**
     * Paints the brush behind the content using background's default shape and alpha.
     */
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    /**
     * Converting with toULong keeps every bit, including the sign bit, so Color gets back the
     * exact packed value the caller passed.
     */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /**
     * Either mask bit 2 or a null shape falls back to RectangleShape. For example, mask 2 with a
     * rounded shape still draws a plain rectangle.
     */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape?, mask: Int): Modifier =
        modifier.background(Color(color.toULong()), if (mask and 2 != 0 || shape == null) RectangleShape else shape)

    /** clickable(interactionSource, indication, enabled, onClickLabel, onClick) with `$default` mask. */
    @JvmStatic
    fun e(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, onClick: () -> Unit, mask: Int,
    ): Modifier = modifier.clickable(
        interactionSource, indication,
        if (mask and 4 != 0) true else enabled,
        if (mask and 8 != 0) null else onClickLabel,
        null, onClick,
    )

    /** clickable(enabled, onClickLabel, role, onClick) with `$default` mask. */
    @JvmStatic
    fun f(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(
            if (mask and 1 != 0) true else enabled,
            if (mask and 2 != 0) null else onClickLabel,
            if (mask and 4 != 0) null else role,
        ) { onClick.invoke() }

    /** combinedClickable(onLongClick = onLongClick, onClick = onClick). */
    @JvmStatic
    fun h(modifier: Modifier, onLongClick: Function0<*>?, onClick: Function0<*>): Modifier =
        modifier.combinedClickable(onLongClick = onLongClick?.let { l -> { l.invoke(); Unit } }, onClick = { onClick.invoke() })
}
