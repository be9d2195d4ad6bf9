package app.tracking

import analytics2.AnalyticsEvent
import app.analytics.AnalyticsTracker

/** Dispatches an event to the app's analytics tracker (the Firebase analytics service). */
class EventDispatcher(private val tracker: AnalyticsTracker) {
    fun dispatch(event: AnalyticsEvent) = tracker.track(event)
}
