package app.action

/** A measured child of a layout, ready to be placed. */
typealias ListItemData = androidx.compose.ui.layout.Placeable
