package app.search

import analytics2.AnalyticsEvent
import app.analytics.AnalyticsTracker

/** Logs [event] on a held tracker (AnalyticsEventHolder.tracker, typed Any) when it is an AnalyticsTracker. */
internal fun Any.logEvent(event: AnalyticsEvent) {
    (this as? AnalyticsTracker)?.logEvent(event)
}
