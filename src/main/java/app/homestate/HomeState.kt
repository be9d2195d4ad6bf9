package app.homestate

import app.events.UiEvent
import app.snackbar.SnackbarMessage

/** The home screen as its content lambda reads it: the header and one-shot events. */
data class HomeState(
    val userHeader: Any? = null,
    val greeting: String? = null,
    val hasNotifications: Boolean = false,
    val unreadCount: Int = 0,
    val isPremium: Boolean = false,
    val messageEvent: UiEvent<Int>? = null,
    val deepLinkEvent: UiEvent<Any?>? = null,
    val priraRaEvent: UiEvent<Any?>? = null,
    val sheetEvent: UiEvent<Any?>? = null,
    val dialogEvent: UiEvent<Any?>? = null,
    val snackbar: SnackbarMessage? = null,
)
