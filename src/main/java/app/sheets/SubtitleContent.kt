package app.sheets

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.compose4.LabelContent

/**
 * The animated subtitle of a title row (lowered `AnimatedVisibilityScope.() -> Unit` content): draws [subtitle] as
 * the row's label text ([kind] names the site).
 */
class SubtitleContent(private val subtitle: String?, private val kind: Int) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val body: @Composable AnimatedVisibilityScope.() -> Unit = { LabelContent(subtitle) }
        @Suppress("UNCHECKED_CAST")
        (body as (AnimatedVisibilityScope, Composer, Int) -> Unit)(scope, composer, changed)
    }
}
