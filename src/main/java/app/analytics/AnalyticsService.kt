package app.analytics

/** The Firebase/Mixpanel analytics service, as app.analytics names it. */
typealias AnalyticsService = analytics.AnalyticsService
