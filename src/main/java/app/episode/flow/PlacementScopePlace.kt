package app.episode.flow

import androidx.compose.ui.layout.Placeable

/** `placeable.place(x, y)` inside this placement scope (the lowered call form). */
internal fun Placeable.PlacementScope.place(placeable: Placeable, x: Int, y: Int) {
    placeable.place(x, y)
}
