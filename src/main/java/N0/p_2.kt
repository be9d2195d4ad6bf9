package N0

/** SemanticsProperties (R8 name). */
typealias p_2 = androidx.compose.ui.semantics.SemanticsProperties
