package app.premium2

/** The request state of a dialog that is not shown (the shared hidden visibility state). */
val HiddenDialogRequest: Any get() = app.ui.compose4.HiddenState.INSTANCE
