package app.state

/** The screen has not started loading yet (the status a details state starts with). */
object InitialStatus : app.ui.ScreenStatus()
