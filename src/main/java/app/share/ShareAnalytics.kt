package app.share

import analytics2.AnalyticsEvent
import app.analytics.AnalyticsEventHolder
import app.analytics.AnalyticsTracker

/** Share events: what was shared (type and id) and to where. */
class ShareAnalytics(val analytics: AnalyticsEventHolder, val tracker: AnalyticsTracker) {
    fun trackShare(contentType: String, id: String, target: String? = null) {
        tracker.track(AnalyticsEvent("share", mapOf("content_type" to contentType, "id" to id, "target" to target)))
    }
}
