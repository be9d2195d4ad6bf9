package analytics

import app.analytics.AnalyticsTracker

/** The service as the tracker its callers log through (it is its own tracker). */
val AnalyticsService.tracker: AnalyticsTracker get() = this
