package uistate

/** A failed action with the string resource of its message. */
typealias ActionError = h7.ErrorMessageState
