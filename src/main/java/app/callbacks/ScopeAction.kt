package app.callbacks

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable

/**
 * A layout or drawing block over a captured [target], chosen by [kind]: 22 = the placement block of a measured
 * [Placeable] (placed at the layout's origin; app.feature.HorizontalPaddingLayout), 23 = draws a [ContentDrawScope]'s
 * content (recorded into a graphics layer by app.feature.LayerAlphaLambda). Typed over Any? so it serves as both a
 * `Placeable.PlacementScope.() -> Unit` and a `DrawScope.() -> Unit`.
 */
class ScopeAction(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        when (kind) {
            22 -> with(scope as Placeable.PlacementScope) { (target as Placeable).place(0, 0) }
            else -> (target as ContentDrawScope).drawContent()
        }
    }
}
