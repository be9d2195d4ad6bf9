package u0

/** PathNode.RelativeArcTo (R8 name): relative arc (radii, rotation, large-arc and sweep flags, end offset), as the icon code builds its paths. */
typealias r_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo
