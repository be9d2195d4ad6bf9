package app.auto.browse

import app.analytics.AnalyticsEventHolder
import app.analytics.AnalyticsTracker

/** The analytics tracker the media service's repository holds (the car player's events go there). */
internal val AnalyticsEventHolder.analyticsTracker: AnalyticsTracker get() = tracker as AnalyticsTracker
