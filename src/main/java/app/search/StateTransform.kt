package app.search

import app.details.ItemDetailsState
import app.events.UiEvent

/**
 * Reducer of a details page's state picked by [kind]. 23: a signed-in user chose "add to
 * timeline", so the page is asked (once) to open the timeline comment editor for its item.
 */
class StateTransform(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        23 -> (state as ItemDetailsState<*>).copy(onAddCommentToTimeline = UiEvent(Unit))
        else -> state
    }
}
