package app.episode

import androidx.compose.ui.layout.Placeable

/** Places [placeable] at ([x], [y]) in this placement scope (the lowered `PlacementScope.place(scope, placeable, x, y)`). */
fun Placeable.PlacementScope.place(placeable: Placeable, x: Int, y: Int) {
    placeable.place(x, y)
}
