@file:JvmName("TextStyleCtor")
package P0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection

/**
 * TextStyle(...) constructor `$default` as R8 left it: color, fontSize, fontWeight, fontFamily, letterSpacing,
 * textAlign, textDirection, lineHeight, one always-default argument, then the mask; bit i of [mask] set = the
 * constructor's parameter i keeps its default (0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing,
 * 15 textAlign, 16 textDirection, 17 lineHeight). TextUnits come packed (see S.textUnit).
 */
fun M_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
    textAlign: Int, textDirection: Int, lineHeight: Long, @Suppress("UNUSED_PARAMETER") unused: Any?, mask: Int,
): TextStyle {
    fun given(i: Int) = mask and (1 shl i) == 0
    return TextStyle(
        color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (given(1)) S.textUnit(fontSize) else androidx.compose.ui.unit.TextUnit.Unspecified,
        fontWeight = if (given(2)) fontWeight else null,
        fontFamily = if (given(5)) fontFamily else null,
        letterSpacing = if (given(7)) S.textUnit(letterSpacing) else androidx.compose.ui.unit.TextUnit.Unspecified,
        textAlign = if (given(15)) TextAlign.values().getOrElse(textAlign - 1) { TextAlign.Unspecified } else TextAlign.Unspecified,
        textDirection = if (given(16)) when (textDirection) {
            1 -> TextDirection.Ltr
            2 -> TextDirection.Rtl
            3 -> TextDirection.Content
            4 -> TextDirection.ContentOrLtr
            5 -> TextDirection.ContentOrRtl
            else -> TextDirection.Unspecified
        } else TextDirection.Unspecified,
        lineHeight = if (given(17)) S.textUnit(lineHeight) else androidx.compose.ui.unit.TextUnit.Unspecified,
    )
}
