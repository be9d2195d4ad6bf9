package sheets

/** A dialog or sheet slot that is shown (app.ui.compose4.ValueState). */
typealias VisibleState = app.ui.compose4.ValueState
