package app.ui.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import app.playlist2.Comment
import app.playlist2.CommentsDialogViewModel
import app.playlist2.PlaylistCommentsUIState
import app.podcast.ui.ComposeUiUtils
import app.ui.mentions.buildMentionAnnotatedString

/** The text of the comment being written. */
val Comment.content: AnnotatedString get() = annotatedString

/** [text] with its mentions as plain "@handle" runs (what is sent and counted). */
fun ComposeUiUtils.transformPlainText(text: String): String =
    app.ui.mentions.parseMentions(text).segments.joinToString("") { it.text }

/** [text] as the input field's value: mentions in bold, the cursor at the end. */
fun ComposeUiUtils.parseMentions(text: String): TextFieldValue =
    TextFieldValue(
        app.ui.mentions.parseMentions(text).buildMentionAnnotatedString(SpanStyle(fontWeight = FontWeight.Bold)),
        TextRange(text.length)
    )

/**
 * Looks at the word the cursor of [value] stands in: a word starting with '@' is a mention being typed, its
 * handle (after the '@', up to the cursor) goes to [onSearch]; anything else ends the mention search ([onRemove]).
 */
fun ComposeUiUtils.handleMentionAtCursor(value: TextFieldValue, onSearch: (String) -> Unit, onRemove: () -> Unit) {
    val text = value.text
    val cursor = value.selection.end.coerceIn(0, text.length)
    var start = cursor
    while (start > 0 && !text[start - 1].isWhitespace()) start--
    val word = text.substring(start, cursor)
    if (word.startsWith("@")) onSearch(word.substring(1)) else onRemove()
}

/** The input value the mention search looks at. */
val PlaylistCommentsUIState.mentionInputValue: TextFieldValue get() = inputState

/** Starts (or narrows) the mention search with [query]. */
fun CommentsDialogViewModel.onSearchMentions(query: String) {
    updateStateInternal(false) { it.copy(mentionSearchQuery = query) }
}

/** Ends the mention search. */
fun CommentsDialogViewModel.onRemoveMentions() {
    updateStateInternal(false) { it.copy(mentionSearchQuery = null) }
}
