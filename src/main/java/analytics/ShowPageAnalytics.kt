package analytics

import app.analytics.AnalyticsEventHolder

/**
 * The podcast (show) page's analytics: the tracker holder ([component], also read as [client]) and
 * whether this page's open event was already sent ([logged]).
 */
class ShowPageAnalytics(@JvmField val component: AnalyticsEventHolder) {
    @JvmField
    var logged: Boolean = false

    val client: AnalyticsEventHolder get() = component

    /** The tracker holder under the name the search-failure report reads. */
    val eventHolder: AnalyticsEventHolder get() = component
}
