package app.premium2

import app.analytics.AnalyticsEventHolder
import app.analytics.AnalyticsTracker
import app.home.request.AvailabilityState
import app.home.screen.HomeAnalyticsTracker
import app.premium.model.PremiumFeature

/** The tracker the premium screens log their events to (the home tracker's primary one). */
val HomeAnalyticsTracker.analytics: AnalyticsEventHolder get() = primaryTracker

/** The analytics tracker the holder wraps. */
val AnalyticsEventHolder.logger: AnalyticsTracker get() = wrapped as AnalyticsTracker

/** The analytics tracker the holder wraps, under the name the purchase handler reads. */
val AnalyticsEventHolder.instance: AnalyticsTracker get() = logger

/** The event source of a sign-in started from a targeted feature; null when no feature is targeted. */
fun HomeAnalyticsTracker.signInSource(feature: PremiumFeature?): String? =
    feature?.let { HomeAnalyticsTracker.toTrackingName(it.type) }

/** The event source of a purchase started from the given feature. */
fun HomeAnalyticsTracker.eventSource(feature: AvailabilityState): String = HomeAnalyticsTracker.toTrackingName(feature)
