package N0

/** SemanticsNode (R8 name). */
typealias m_2 = androidx.compose.ui.semantics.SemanticsNode
