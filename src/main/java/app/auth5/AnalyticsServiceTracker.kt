package app.auth5

import app.analytics.AnalyticsService
import app.analytics.AnalyticsTracker

/** The analytics service as the tracker the content-consumption job logs through (it is its own tracker). */
val AnalyticsService.tracker: AnalyticsTracker get() = this
