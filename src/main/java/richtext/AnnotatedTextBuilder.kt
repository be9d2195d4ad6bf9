package richtext

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/** Builds styled text: appended pieces, styled ranges and pushed styles (Compose's AnnotatedString.Builder). */
class AnnotatedTextBuilder {
    private val builder = AnnotatedString.Builder()

    fun append(text: String) {
        builder.append(text)
    }

    fun addStyle(style: SpanStyle, start: Int, end: Int) {
        builder.addStyle(style, start, end)
    }

    /** Applies [style] to everything appended until the matching pop; returns its index. */
    fun pushStyle(style: SpanStyle): Int = builder.pushStyle(style)

    fun pop(index: Int) {
        builder.pop(index)
    }

    fun toAnnotatedText(): AnnotatedString = builder.toAnnotatedString()
}
