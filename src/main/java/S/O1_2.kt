/*
 * Lets material3 Text be called with every argument positional and a default bit mask, plus a
 * variant taking an untyped textAlign. Each argument whose bit is set, and a null modifier or
 * style, is replaced by the library default. Font size, letter spacing and line height arrive as
 * packed Longs, which textUnit turns back into sp, em or unspecified units, matching the packing
 * ThemeFields.fontSize produces. Colours arrive as packed Longs and become Color by reinterpreting
 * their bits.
 */
package S

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** material3 TextKt (R8 dropped the always-null fontStyle parameter; `default` keeps the original bit positions). */
object O1_2 {
    /**
     * Bit positions follow the parameter order with bit 4 skipped, so fontWeight is bit 5 and
     * style is bit 16. Bit 0 is never checked, and a null text is shown as an empty string.
     */
    @JvmStatic
    fun b(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer,
        changed: Int, changed1: Int, default: Int,
    ) {
        fun d(bit: Int) = (default and (1 shl bit)) != 0
        // overflow is an int code: 2 gives Ellipsis, 3 gives Visible, and any other value, or a
        // set bit 11, gives Clip.
        val body: @Composable () -> Unit = {
            Text(
                text = text ?: "",
                modifier = if (d(1) || modifier == null) Modifier else modifier,
                color = if (d(2)) Color.Unspecified else Color(color.toULong()),
                fontSize = if (d(3)) TextUnit.Unspecified else textUnit(fontSize),
                fontWeight = if (d(5)) null else fontWeight,
                fontFamily = if (d(6)) null else fontFamily,
                letterSpacing = if (d(7)) TextUnit.Unspecified else textUnit(letterSpacing),
                textDecoration = if (d(8)) null else textDecoration,
                textAlign = if (d(9)) null else textAlign,
                lineHeight = if (d(10)) TextUnit.Unspecified else textUnit(lineHeight),
                overflow = if (d(11)) TextOverflow.Clip else when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
                softWrap = if (d(12)) true else softWrap,
                maxLines = if (d(13)) Int.MAX_VALUE else maxLines,
                minLines = if (d(14)) 1 else minLines,
                onTextLayout = if (d(15)) null else onTextLayout,
                style = if (d(16) || style == null) LocalTextStyle.current else style,
            )
        }
        // Invokes the composable lambda directly with the caller's composer, so Text is emitted
        // into the caller's composition.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** [b] as Java callers reach it: a value-class parameter mangles the Kotlin name, so [textAlign] comes untyped. */
    @JvmStatic
    fun b(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer,
        changed: Int, changed1: Int, default: Int,
    ) = b(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign as TextAlign?,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
    )
}

/** A TextUnit from its packed lowered form (type bits 32..39, float bits 0..31). */
internal fun textUnit(packed: Long): TextUnit {
    // The low 32 bits hold the raw float bits; for example, 0x141800000 gives 16f.
    val v = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    // Bits 32..39 choose the unit: 1 gives sp, 2 gives em, and anything else, including 0, gives
    // Unspecified. So 0x141800000 becomes 16.sp.
    return when (packed and 0xFF00000000L) {
        0x100000000L -> v.sp
        0x200000000L -> v.em
        else -> TextUnit.Unspecified
    }
}
