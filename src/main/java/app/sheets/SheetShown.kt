package app.sheets

/** A sheet or dialog slot that is shown, holding the value it shows. */
typealias SheetShown = app.ui.compose4.ValueState
