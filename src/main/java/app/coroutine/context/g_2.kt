package app.coroutine.context

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

/** R8-merged holder (ui-text FontFamilyKt part): only the library members the app calls. */
object g_2 {
    /** FontFamily(vararg fonts). */
    @JvmStatic
    fun h(vararg fonts: Font): FontFamily = FontFamily(*fonts)
}
