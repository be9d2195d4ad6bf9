/*
 * Static Compose UI helpers callable from Java: chaining modifiers, resolving composed modifiers
 * and applying alpha.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.materialize

/** R8-merged compose-ui facade: c = materializeModifier, d = alpha, a = then. */
object a_2 {
    /**
     * The elements of modifier come before those of other.
     */
    @JvmStatic
    fun a(modifier: Modifier, other: Modifier): Modifier = modifier.then(other)

    /**
     * Resolves composed modifier elements against the current composition.
     */
    @JvmStatic
    fun c(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    @JvmStatic
    fun d(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
