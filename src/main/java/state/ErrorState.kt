package state

/** A failure a screen reports as a toast (the UI models' showError: the message and its level). */
typealias ErrorState = app.common.ToastMessage
