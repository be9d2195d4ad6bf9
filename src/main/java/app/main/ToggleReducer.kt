package app.main

import app.comments.CommentModel
import app.playlist2.PlaylistCommentsUIState

/**
 * The comments dialog's toggle of one comment (ActionDispatcher branch 3). Kind 1 marks [comment]
 * as newly interacted with (removed again when [remove] is true); the state's maps are copied,
 * never mutated in place.
 */
class ToggleReducer(
    private val kind: Int,
    private val comment: CommentModel,
    private val remove: Boolean,
) : (PlaylistCommentsUIState) -> PlaylistCommentsUIState {
    override fun invoke(state: PlaylistCommentsUIState): PlaylistCommentsUIState {
        val interacted = state.newlyInteractedComments.toMutableMap()
        if (remove) interacted.remove(comment.id) else interacted[comment.id] = comment
        return when (kind) {
            1 -> state.copy(newlyInteractedComments = interacted)
            else -> state.copy(newlyInteractedComments = interacted, delegateAction = null)
        }
    }
}
