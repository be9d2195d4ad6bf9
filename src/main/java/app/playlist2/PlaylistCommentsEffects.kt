package app.playlist2

import app.events.UiEvent

/** The playlist screen's comments view model, as its callbacks name it. */
typealias CommentsViewModel = CommentsDialogViewModel

/** From the playlist screen, an item id opens that podcast's details. */
typealias PlaylistItemDestination = ActionToPodcastDetails

/**
 * Applies a state change ([app.main.StateUpdate], e.g. the comment options shown or the text typed) or hands a
 * one-off effect (navigation, dialog) to the playlist screen through its delegate action.
 */
fun CommentsDialogViewModel.setEffect(effect: Any) {
    if (effect is app.main.StateUpdate || effect is CommentStateSetter) {
        updateStateInternal(false, effect as (Any?) -> Any?)
    } else {
        updateState { copy(delegateAction = UiEvent(effect)) }
    }
}
