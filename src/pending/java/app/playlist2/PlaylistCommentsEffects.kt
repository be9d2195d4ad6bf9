package app.playlist2

import app.events.UiEvent

/** The playlist screen's comments view model, as its callbacks name it. */
typealias CommentsViewModel = CommentsDialogViewModel

/** From the playlist screen, an item id opens that podcast's details. */
typealias PlaylistItemDestination = ActionToPodcastDetails

/** Hands a one-off effect (navigation, dialog) to the playlist screen through its delegate action. */
fun CommentsDialogViewModel.setEffect(effect: Any) {
    updateState { copy(delegateAction = UiEvent(effect)) }
}
