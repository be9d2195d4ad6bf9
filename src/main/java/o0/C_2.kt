package o0

/** GraphicsContext (R8 name). */
typealias C_2 = androidx.compose.ui.graphics.GraphicsContext
