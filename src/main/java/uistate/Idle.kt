package uistate

/** Action state: no request has run yet, or the last one was acknowledged. */
object Idle : app.ui.compose3.ScreenComposables()
