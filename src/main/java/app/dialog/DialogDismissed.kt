package app.dialog

import app.ui.compose4.IdleState

/** A dialog request after the dialog was dismissed: nothing shown. */
val DialogDismissed: IdleState
    get() = IdleState.INSTANCE
