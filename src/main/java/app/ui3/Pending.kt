package app.ui3

import app.ui.compose3.ScreenComposables

/** Action state: an action on the item [id] is pending; [action] is the action itself when one is kept. */
data class Pending(val action: Any?, val id: String) : ScreenComposables()
