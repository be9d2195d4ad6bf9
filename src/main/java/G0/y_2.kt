package G0

/** LayoutModifierNode (R8 name). */
typealias y_2 = androidx.compose.ui.node.LayoutModifierNode
