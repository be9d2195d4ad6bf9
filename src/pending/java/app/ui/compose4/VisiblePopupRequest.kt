package app.ui.compose4

/** The shown request of showPopupDialog (as [VisibleDialogRequest]). */
typealias VisiblePopupRequest = ErrorState.INSTANCE
