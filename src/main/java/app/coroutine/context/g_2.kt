package app.coroutine.context

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

/** R8-merged holder; library member: h = FontFamily(vararg fonts). */
object g_2 {
    @JvmStatic
    fun h(vararg fonts: Font): FontFamily = FontFamily(*fonts)
}
