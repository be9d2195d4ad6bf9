package app.refresh

import app.events.UiEvent

/** A pending refresh of the screen (handed to the fragment's refreshFragment once). */
data class RefreshState(
    val refreshEvent: UiEvent<Unit>? = null,
)
