package app.sheets

import app.ui.compose4.DialogState
import app.ui.compose4.HiddenState

/** What a screen's bottom-sheet slot holds: the same states as its dialogs ([DialogState]). */
typealias SheetState = DialogState

/** The sheet is asked for (app.ui.compose4.ErrorState is the shown request). */
typealias SheetShown = app.ui.compose4.ErrorState

/** A sheet slot's start state: hidden. */
@JvmField
val SheetHidden: DialogState = HiddenState.INSTANCE

/** A dialog slot's start state: hidden. */
@JvmField
val DialogHidden: DialogState = HiddenState.INSTANCE
