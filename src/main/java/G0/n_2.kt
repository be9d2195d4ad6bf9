package G0

/** DelegatingNode (R8 name). */
typealias n_2 = androidx.compose.ui.node.DelegatingNode
