package E0

/** Measurable (R8 name). */
typealias O = androidx.compose.ui.layout.Measurable
