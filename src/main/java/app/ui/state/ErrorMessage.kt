package app.ui.state

/** Action state of a failed request: the string resource of the message to show. */
typealias ErrorMessage = h7.ErrorMessageState
