package app.library

import analytics2.AnalyticsEvent
import app.analytics.AnalyticsEventHolder
import app.analytics.AnalyticsTracker

/** Library screen events, sent through the analytics holder's tracker. */
class LibraryAnalytics(val analytics: AnalyticsEventHolder) {
    fun trackEvent(eventName: String, properties: Map<String, Any?>? = null) {
        (analytics.wrapped as? AnalyticsTracker)?.track(AnalyticsEvent(eventName, properties))
    }
}
