package app.labeling

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.label.Mention

/** Text helpers of the comment input's mentions. */
object LabelingUtils {
    /**
     * Replaces the "@query" being typed before the cursor with "@name " of [mention] and puts the
     * cursor after it; with no "@" before the cursor the mention is inserted at the cursor.
     */
    fun extractPodcastTypePrefix(mention: Mention, value: TextFieldValue): TextFieldValue {
        val text = value.text
        val cursor = value.selection.end.coerceIn(0, text.length)
        val at = text.lastIndexOf('@', (cursor - 1).coerceAtLeast(0)).takeIf { it >= 0 && cursor > 0 } ?: cursor
        val inserted = "@" + mention.name + " "
        val newText = text.substring(0, at) + inserted + text.substring(cursor)
        return value.copy(text = newText, selection = TextRange(at + inserted.length))
    }
}
