package app.action

/** The layout's placement scope, in which measured children are placed. */
typealias ListBuilderScope = androidx.compose.ui.layout.Placeable.PlacementScope
