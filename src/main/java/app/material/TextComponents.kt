/*
 * Forwards all the arguments of one material3 Text call to S.O1_2.b, unchanged and in the same
 * order, and returns what that call returns. The object keeps no state between calls.
 */
package app.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/** material3 Text in lowered form (S.O1_2.b: colours and text units packed in Longs, `default` bits per param). */
object TextComponents {
    /**
     * Callers pass the colours and text units as packed Longs, along with the composer and its
     * changed and default masks. Nothing is reordered or checked here, so the parameter order must
     * stay exactly that of S.O1_2.b.
     */
    @JvmStatic
    fun text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer,
        changed: Int, changed1: Int, default: Int,
    ) = S.O1_2.b(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
    )
}
