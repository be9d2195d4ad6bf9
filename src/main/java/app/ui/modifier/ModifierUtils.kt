package app.ui.modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.materialize

/** Modifier helpers of lowered code: alpha, clip, materialize (composed modifiers resolved in [composer]), decorate. */
object ModifierUtils {
    @JvmStatic
    fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** The modifier of a decorated box as built by the caller (no further decoration). */
    @JvmStatic
    fun decorate(modifier: Modifier): Modifier = modifier
}
