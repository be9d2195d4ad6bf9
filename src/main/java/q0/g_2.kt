package q0

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/** DrawStyle's holder: [a] = Fill. */
object g_2 {
    @JvmField
    val a: DrawStyle = Fill
}
