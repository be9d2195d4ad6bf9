package app.audio

import analytics2.AnalyticsEvent
import app.analytics.AnalyticsTracker
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The main screen's analytics hook: reports that the offline-mode message was shown, through the
 * app's analytics tracker, until the main view model releases it.
 */
class AudioRouter(
    val tracker: AnalyticsTracker,
) {
    private val released = AtomicBoolean(false)

    /** The client DeepLinkReferralHandler dispatches the referral click through (to [tracker]). */
    val client: app.tracking.AnalyticsClient get() = app.tracking.AnalyticsClient(app.tracking.EventDispatcher(tracker))

    /** Tracks "offline_mode_shown" (nothing once released). */
    fun onOfflineModeShown() {
        if (released.get()) return
        tracker.track(AnalyticsEvent("offline_mode_shown"))
    }

    /** Stops tracking; called when the main view model is cleared. */
    fun release() {
        released.set(true)
    }
}
