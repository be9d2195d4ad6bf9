package uiaction

/** The base of the screens' action states (Loading / success / failure of a request). */
typealias UiAction = app.ui.compose3.ScreenComposables
