package icons

/** An icon the details headers draw (the app's vector icons). */
typealias IconPainter = androidx.compose.ui.graphics.vector.ImageVector
