package app.ui.icons

/** The painter of a play/toggle button's icon. */
typealias IconPainter = androidx.compose.ui.graphics.painter.Painter
