package app.playlistheader

import app.common.ToastMessage
import app.events.UiEvent

/** The playlist header as the playlist screen reads it: the content, its colours and one-shot events. */
data class PlaylistHeaderState(
    val content: Any? = null,
    val dominantColor: Int? = null,
    val headerCollapsed: Boolean = false,
    val messageEvent: UiEvent<Int>? = null,
    val priraRaEvent: UiEvent<Any?>? = null,
    val optionsEvent: UiEvent<Any?>? = null,
    val navigateEvent: UiEvent<Any?>? = null,
    val backEvent: UiEvent<Unit>? = null,
    val snackbar: ToastMessage? = null,
)
