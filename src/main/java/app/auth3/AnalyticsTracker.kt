package app.auth3

/** The analytics backend, as app.auth3 names it. */
typealias AnalyticsTracker = app.analytics.AnalyticsTracker
