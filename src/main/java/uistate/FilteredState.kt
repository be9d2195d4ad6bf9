package uistate

/** A failed action with the string resource of its message (the screen's error state). */
typealias FilteredState = h7.ErrorMessageState
