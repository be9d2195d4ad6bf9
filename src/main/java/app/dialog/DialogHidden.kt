package app.dialog

import app.ui.compose4.IdleState

/** The options sheet request once the sheet is hidden (no sheet requested, the idle load state). */
val DialogHidden: IdleState
    get() = IdleState.INSTANCE
