package app.dialog

/** A dialog request that shows its value (the share sheet's model, ...). */
typealias DialogVisible = app.ui.compose4.ValueState
