package app.sheets

/** What a screen's sheet slot holds: hidden (app.ui.compose4.HiddenState) or shown with a value ([SheetShown]). */
typealias SheetState = app.ui.compose4.DialogState
