package app.main

import app.actions2.TimelineCommentUIState
import app.content.DraftItem

/**
 * Reducer of the comment editor's state that makes [draft] the selected draft item. [kind] is the
 * merged lambda's selector (25: a draft picked from the drafts list).
 */
class StateUpdateLambda(private val draft: DraftItem, private val kind: Int) : (TimelineCommentUIState) -> Any? {
    override fun invoke(state: TimelineCommentUIState): Any? = state.copy(selectedDraftItem = draft)
}
