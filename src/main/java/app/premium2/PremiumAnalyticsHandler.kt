package app.premium2

import app.analytics.AnalyticsTracker
import app.home.screen.HomeAnalyticsTracker
import app.subscription.PremiumFeature

/**
 * The premium sheets' analytics: [analytics] logs the sheet events (the home tracker's primary
 * tracker), [userAnalytics] sets the subscription-status user property (its status tracker).
 */
class PremiumAnalyticsHandler(private val homeTracker: HomeAnalyticsTracker) {

    /** One analytics backend. */
    class Channel(val tracker: AnalyticsTracker)

    val analytics: Channel get() = Channel(homeTracker.primaryTracker.wrapped as AnalyticsTracker)

    val userAnalytics: Channel get() = Channel(homeTracker.statusTracker.wrapped as AnalyticsTracker)

    /** The "event_source" value of a sheet opened for [feature] (its tracking name). */
    fun eventSourceOf(feature: PremiumFeature): String = HomeAnalyticsTracker.toTrackingName(feature)
}
