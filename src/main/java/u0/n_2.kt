package u0

/** PathNode.MoveTo (R8 name): move to (x, y), as the icon code builds its paths. */
typealias n_2 = androidx.compose.ui.graphics.vector.PathNode.MoveTo
