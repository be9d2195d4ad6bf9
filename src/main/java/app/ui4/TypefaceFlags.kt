package app.ui4

import android.graphics.Typeface
import app.font.FontStyle

/** The Typeface style flags for a style and weight flag (1 = bold): NORMAL, BOLD, ITALIC or BOLD_ITALIC. */
fun calculateLayoutFlags(style: FontStyle, weight: Int): Int {
    val bold = if (weight == 1) Typeface.BOLD else 0
    val italic = if (style == FontStyle.ITALIC) Typeface.ITALIC else 0
    return bold or italic
}
