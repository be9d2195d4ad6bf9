/*
 * Holds the UI state for a sign-in flow and reacts to its events. The state starts with three null
 * fields, and auth screens can push raw reducers into it through dispatch. When the video popup is
 * reported shown, it is marked in the profile repository and hidden in the state. startLogin sends
 * one analytics event for the chosen auth type, clears the navigator callback and resets that
 * type. It then passes a negated handle check and a popup-marking step, whose failures are only
 * logged, to ThemeLocals.launchSafely.
 */
package app.auth.ui

import app.analytics.AnalyticsEventHolder
import app.analytics.AnalyticsTracker
import app.common.BaseViewModel
import app.device.UserProfileRepository
import app.fetch.HandleSetupUseCase
import app.fetch.UserServiceHolder
import app.logging.ErrorLog
import app.main.AppLogger
import app.media.MediaAdapter
import app.playback.PlaybackSpeedUseCase
import app.popup.VideoPopupListener
import analytics2.AnalyticsEvent
import navigation.ThemeLocals

class NormeNoViewModel(
    val repository: HandleSetupUseCase,
    val config: UserServiceHolder,
    val authUseCase: PlaybackSpeedUseCase,
    val navigator: MediaAdapter,
    val analytics: AnalyticsEventHolder
) : BaseViewModel<NormeNoUiState>(false), VideoPopupListener {

    val logTag = "NormeNoViewModel"

    override fun initialState(): NormeNoUiState {
        return NormeNoUiState(null, null, null)
    }

    override fun tag(): String {
        return logTag
    }

    /** Applies a state reducer sent by the auth screens (e.g. the chosen sign-in method). */
    fun dispatch(reducer: Function1<*, Any?>) {
        // The cast is unchecked, so a reducer written for a different state type does not fail
        // here; it fails with ClassCastException when updateStateInternal invokes it.
        @Suppress("UNCHECKED_CAST")
        val apply = reducer as (Any?) -> Any?
        updateStateInternal(false) { state -> apply(state) }
    }

    private suspend fun setAsNewForVideoPopup() {
        // runCatching catches every Throwable, cancellation included, so this method never throws;
        // only a non-null failure is logged with the tag and method name.
        val serviceAssets = runCatching { authUseCase.setAsNewForVideoPopup() }.exceptionOrNull()
        if (serviceAssets != null) {
            val logger = AppLogger.logger
            ErrorLog.logError(logTag, "setAsNewForVideoPopup", serviceAssets)
        }
    }

    private suspend fun awaitNegatedCheck(): Boolean {
        // Returns true exactly when runHandleCheck returns false; startLogin hands it to
        // launchSafely as a function reference.
        return repository.runHandleCheck().not()
    }

    override fun setPopupShown() {
        (config.profileRepository as UserProfileRepository).popupShown.value = true
        updateState { copy(showVideoPopup = false) }
    }

    fun startLogin() {
        // With no auth type chosen, tracking is skipped but the callback clearing, reset and
        // launch below still run.
        val localizedFeedbackCount = currentState().startedAuthType
        if (localizedFeedbackCount != null) {
            val ordinal = localizedFeedbackCount.ordinal
            // Ordinal 0 tracks phone_number_login and ordinal 1 tracks email_login; any other
            // ordinal throws and ends the method before the callback is cleared or the type reset.
            if (ordinal == 0) {
                (analytics.wrapped as AnalyticsTracker).track(AnalyticsEvent("phone_number_login"))
            } else if (ordinal == 1) {
                (analytics.wrapped as AnalyticsTracker).track(AnalyticsEvent("email_login"))
            } else {
                throw NoWhenBranchMatchedException()
            }
        }
        navigator.clearCallback()
        // Clearing the chosen type means a second call without a new choice tracks no event.
        updateStateSilently { it.copy(startedAuthType = null) }
        // Both private suspend functions are passed as references, with this ViewModel as the
        // scope argument.
        ThemeLocals.launchSafely(this, ::awaitNegatedCheck) { setAsNewForVideoPopup() }
    }
}
