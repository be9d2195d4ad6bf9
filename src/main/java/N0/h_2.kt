package N0

/** ScrollAxisRange (R8 name). */
typealias h_2 = androidx.compose.ui.semantics.ScrollAxisRange
