package analytics2

/** A screen event handed to the event tracker (an analytics event). */
typealias ScreenEvent = AnalyticsEvent
