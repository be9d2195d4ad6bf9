package m0

/** FocusState (R8 name). */
typealias q_2 = androidx.compose.ui.focus.FocusState
