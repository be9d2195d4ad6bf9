package app.settings.ui

import app.auth.ui.NormeNoUiState
import app.home.model2.Episode
import app.settings.AudioGlobalSettingsUiState
import h7.EmptyState2

/**
 * The settings screens' shared reducer; kind picks the body, and the argument is cast to the state
 * that kind serves:
 * - 0: the subscriptions notifications screen starts loading its subscriptions (set before its
 *   flows are collected);
 * - 8: one queue episode as a log line ("id name"), for the queue sync log;
 * - 15: the auth entry screen hides its intro video popup;
 * - 25: the audio settings flip music removal (before the change is saved; a failure rolls it back).
 * Kinds not listed leave the argument as it is.
 */
class StateReducer(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as SubscriptionNotificationsSettingsUIState).copy(subscriptionsAction = EmptyState2)
        8 -> (p1 as? Episode)?.let { "${it.id} ${it.name}" } ?: p1.toString()
        15 -> (p1 as NormeNoUiState).copy(showVideoPopup = false)
        25 -> (p1 as AudioGlobalSettingsUiState).let { it.copy(removeMusicSettings = !it.removeMusicSettings) }
        else -> p1
    }
}
