package app.playlist2

import app.events.UiEvent

// kind 0 toggles sharing to the timeline, any other kind forwards the given action to the state.
class ShareToggleAction(private val viewModel: PlaylistCommentsViewModel, private val kind: Int) : (Any?) -> Any {

    override fun invoke(value: Any?): Any = when (kind) {
        // The new value comes from viewModel.currentState, not from the passed state.
        0 -> (value as PlaylistCommentsUIState).copy(isShareToTimeline = !viewModel.currentState.isShareToTimeline)
        else -> {
            // value must be a CommentAction. Each call wraps it in a new UiEvent and returns Unit.
            val commentAction = value as app.podcast.ui2.CommentAction
            viewModel.updateStateQuietly {
                it.copy(delegateAction = UiEvent(commentAction))
            }
            Unit
        }
    }
}
