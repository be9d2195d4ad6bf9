package t0

/** androidx.compose.ui.graphics.painter.Painter (R8 name). */
typealias b_2 = androidx.compose.ui.graphics.painter.Painter
