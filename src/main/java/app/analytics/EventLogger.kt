package app.analytics

/** The analytics backend an event is logged to, under the name the show page's sort action casts to. */
typealias EventLogger = AnalyticsTracker
