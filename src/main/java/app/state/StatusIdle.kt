package app.state

/** The screen's content is shown. */
object StatusIdle : app.ui.ScreenStatus()
