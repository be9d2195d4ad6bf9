package E0

/** MeasureResult (R8 name). */
typealias Q_2 = androidx.compose.ui.layout.MeasureResult
