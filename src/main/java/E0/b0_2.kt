package E0

/** Placeable (R8 name). */
typealias b0_2 = androidx.compose.ui.layout.Placeable
