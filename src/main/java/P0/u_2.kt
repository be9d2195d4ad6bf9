@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package P0

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion

/**
 * ParagraphStyle's full constructor as lowered code calls it: text align, text direction, line break and hyphens
 * as their ints, line height packed.
 */
fun u_2(
    textAlign: Int, textDirection: Int, lineHeight: Long, textIndent: TextIndent?,
    platformStyle: PlatformParagraphStyle?, lineHeightStyle: LineHeightStyle?, lineBreak: Int, hyphens: Int,
    textMotion: TextMotion?,
): ParagraphStyle = ParagraphStyle(
    TextAlign(textAlign), TextDirection(textDirection), S.textUnit(lineHeight), textIndent, platformStyle,
    lineHeightStyle, lineBreakOf(lineBreak), Hyphens(hyphens), textMotion,
)

/** The LineBreak whose packed int is [packed]; an unknown packing falls back to LineBreak.Simple. */
internal fun lineBreakOf(packed: Int): LineBreak =
    listOf(LineBreak.Unspecified, LineBreak.Simple, LineBreak.Heading, LineBreak.Paragraph)
        .firstOrNull { it.hashCode() == packed } ?: LineBreak.Simple
