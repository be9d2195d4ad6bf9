package app.ui.compose4

/** The shown request of showRequestDialog (callers set ErrorState.INSTANCE to show, HiddenState.INSTANCE to hide). */
typealias VisibleDialogRequest = ErrorState
