package app.sheets

import app.ui.compose4.DialogState
import app.ui.compose4.HiddenState

/** A sheet slot's start state: hidden. */
@JvmField
val SheetHidden: DialogState = HiddenState.INSTANCE

/** A dialog slot's start state: hidden. */
@JvmField
val DialogHidden: DialogState = HiddenState.INSTANCE
