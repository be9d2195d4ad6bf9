package G0

/** PointerInputModifierNode (R8 name). */
typealias o0_2 = androidx.compose.ui.node.PointerInputModifierNode
