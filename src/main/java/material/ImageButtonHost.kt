package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The material3 Icon as the lowered Java lambdas call it (painter or vector, description, modifier, raw tint). */
object ImageButtonHost {
    @JvmStatic
    fun render(icon: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        S.r0_2.a(icon, contentDescription, modifier, tint, composer, changed, default)

    /** The same icon under the name the premium screen's close button calls. */
    @JvmStatic
    fun draw(icon: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        render(icon, contentDescription, modifier, tint, composer, changed, default)
}
