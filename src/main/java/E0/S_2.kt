package E0

/** MeasureScope (R8 name). */
typealias S_2 = androidx.compose.ui.layout.MeasureScope
