package u0

/** PathNode.RelativeMoveTo (R8 name): relative move by (dx, dy), as the icon code builds its paths. */
typealias v_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo
