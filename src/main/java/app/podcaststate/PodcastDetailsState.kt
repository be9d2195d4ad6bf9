package app.podcaststate

import app.events.UiEvent
import app.snackbar.SnackbarMessage

/** The podcast details screen as its content lambda reads it: the content, bar colours and one-shot events. */
data class PodcastDetailsState(
    val content: Any? = null,
    val statusBarColor: Int? = null,
    val headerCollapsed: Boolean = false,
    val searchQuery: String = "",
    val browserEvent: UiEvent<String>? = null,
    val messageEvent: UiEvent<Int>? = null,
    val networkEvent: UiEvent<Unit>? = null,
    val priraRaEvent: UiEvent<Any?>? = null,
    val navigateEvent: UiEvent<Any?>? = null,
    val optionsEvent: UiEvent<Any?>? = null,
    val subscriptionMessage: SnackbarMessage? = null,
    val notificationMessage: SnackbarMessage? = null,
    val orderMessage: SnackbarMessage? = null,
    val downloadMessage: SnackbarMessage? = null,
)
