package m0

/** FocusEventModifierNode (R8 name). */
typealias c_2 = androidx.compose.ui.focus.FocusEventModifierNode
