package app.state

/** Loading failed; messageRes is the string resource of the message shown. */
data class StatusError(val messageRes: Int) : app.ui.ScreenStatus()
