package app.series

import app.events.UiEvent

/** The article series (PrinoLin) details screen as its content lambda reads it: bar state and one-shot events. */
data class PrinoLinState(
    val statusBarColor: Int? = null,
    val headerCollapsed: Boolean = false,
    val messageEvent: UiEvent<Int>? = null,
    val networkEvent: UiEvent<Unit>? = null,
    val navigateEvent: UiEvent<Any?>? = null,
    val optionsEvent: UiEvent<Any?>? = null,
    val priraRaEvent: UiEvent<Any?>? = null,
    val shareEvent: UiEvent<Any?>? = null,
)
