package app.ui.compose4

/** What showPopupDialog is given: a screen's dialog state; [ErrorState] is the shown request ([VisiblePopupRequest]). */
typealias PopupRequest = DialogState
