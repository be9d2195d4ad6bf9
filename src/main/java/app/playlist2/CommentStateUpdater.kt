package app.playlist2

import androidx.compose.ui.text.AnnotatedString as AnnotatedText
import app.actions2.TimelineCommentUIState as AppState

// Shared by two screens; kind selects which state gets the new comment text.
class CommentStateUpdater(private val comment: Comment, private val text: AnnotatedText, private val kind: Int) : (Any?) -> Any {

    /**
     * commentChars counts the text's characters. Any kind other than 0 casts to AppState, so a
     * mismatched state throws.
     */
    override fun invoke(state: Any?): Any = when (kind) {
        0 -> (state as PlaylistCommentsUIState).copy(comment = comment, commentChars = text.text.length)
        else -> (state as AppState).copy(comment = comment, commentChars = text.text.length)
    }
}
