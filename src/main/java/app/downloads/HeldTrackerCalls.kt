package app.downloads

import analytics2.AnalyticsEvent
import app.analytics.AnalyticsTracker

/** Tracks [event] on a held tracker (AnalyticsEventHolder.tracker, typed Any): it must be an [AnalyticsTracker]. */
internal fun Any.track(event: AnalyticsEvent) = (this as AnalyticsTracker).track(event)
