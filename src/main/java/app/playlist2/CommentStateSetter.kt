package app.playlist2

import app.episode.EpisodeCommentsUIState as CommentsUIState
import app.actions2.TimelineCommentUIState as AppState

// Shared by several screens; kind selects which state is reset to the given comment.
class CommentStateSetter(private val comment: Comment, private val kind: Int) : (Any?) -> Any {

    /**
     * Setting a comment always clears mentions. Kind must match the state's type, or the cast
     * throws.
     */
    override fun invoke(state: Any?): Any = when (kind) {
        0 -> (state as PlaylistCommentsUIState).copy(comment = comment, mentions = emptyList())
        1 -> (state as CommentsUIState).copy(comment = comment, mentions = emptyList())
        else -> (state as AppState).copy(comment = comment, mentions = emptyList())
    }
}
