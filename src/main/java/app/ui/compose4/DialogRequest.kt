package app.ui.compose4

/** What showRequestDialog is given: a screen's dialog state; [ErrorState] is the shown request ([VisibleDialogRequest]). */
typealias DialogRequest = DialogState
