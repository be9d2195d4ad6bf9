package app.dialog

import app.ui.compose4.HiddenState

/** The options sheet request once the sheet is hidden. */
val DialogHidden: HiddenState
    get() = HiddenState.INSTANCE
