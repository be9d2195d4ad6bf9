package N0

/** SemanticsActions (R8 name). */
typealias i_2 = androidx.compose.ui.semantics.SemanticsActions
