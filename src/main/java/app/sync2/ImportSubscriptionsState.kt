package app.sync2

import app.events.UiEvent
import app.ui.compose3.ScreenComposables

/**
 * The import-subscriptions screen's state: [action] is the running or finished import (loading, idle, a failure
 * message), [event] the one-shot "imported" event the screen consumes.
 */
data class ImportSubscriptionsState(
    val action: ScreenComposables? = null,
    val event: UiEvent<*>? = null,
)
