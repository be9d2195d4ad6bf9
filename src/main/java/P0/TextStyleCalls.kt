package P0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/**
 * TextStyle.copy$default as R8 left it (P0.M_2, now a typealias, held it as static `a`): the style, then color,
 * fontSize, fontWeight, fontStyle, fontFamily, fontFeatureSettings, letterSpacing, textAlign, lineHeight and two
 * always-default params; bit i of [mask] set = copy() param i keeps the style's value
 * (0 color, 1 fontSize, 2 fontWeight, 3 fontStyle, 5 fontFamily, 6 fontFeatureSettings, 7 letterSpacing,
 * 15 textAlign, 17 lineHeight).
 */
object TextStyleCalls {
    @JvmStatic
    fun a(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontFamily: FontFamily?,
        fontFeatureSettings: String?, letterSpacing: Long, textAlign: Int, lineHeight: Long, unused1: Any?, unused2: Any?,
        mask: Int,
    ): TextStyle {
        fun given(i: Int) = mask and (1 shl i) == 0
        return style.copy(
            color = if (given(0)) Color(color.toULong()) else style.color,
            fontSize = if (given(1)) S.textUnit(fontSize) else style.fontSize,
            fontWeight = if (given(2)) fontWeight else style.fontWeight,
            fontStyle = if (given(3)) fontStyle as FontStyle? else style.fontStyle,
            fontFamily = if (given(5)) fontFamily else style.fontFamily,
            fontFeatureSettings = if (given(6)) fontFeatureSettings else style.fontFeatureSettings,
            letterSpacing = if (given(7)) S.textUnit(letterSpacing) else style.letterSpacing,
            textAlign = if (given(15)) TextAlign.values().getOrElse(textAlign - 1) { style.textAlign } else style.textAlign,
            lineHeight = if (given(17)) S.textUnit(lineHeight) else style.lineHeight,
        )
    }
}
