package app.state

/** The screen's content is loading. */
object StatusLoading : app.ui.ScreenStatus()
