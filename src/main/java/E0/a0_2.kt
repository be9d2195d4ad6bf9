package E0

import androidx.compose.ui.layout.Placeable

/**
 * Placeable.PlacementScope's placing calls (R8-merged statics taking the scope first): h = place,
 * g = placeRelative (mirrored in right-to-left layouts), e = placeRelative as well.
 */
object a0_2 {
    @JvmStatic
    fun h(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.place(x, y) }

    @JvmStatic
    fun g(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.placeRelative(x, y) }

    @JvmStatic
    fun e(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.placeRelative(x, y) }
}
