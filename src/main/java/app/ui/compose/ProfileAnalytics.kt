package app.ui.compose

import analytics2.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.flow.UserActivityProfileViewModel

/** The analytics a profile screen's callbacks send through: the view model's tracker. */
class ProfileAnalytics(@JvmField val tracker: ProfileTracker)

/** Holds the app's analytics tracker ([analyticsManager]). */
class ProfileTracker(@JvmField val analyticsManager: AnalyticsTracker) {
    fun track(event: AnalyticsEvent) = analyticsManager.track(event)
}

/** The profile view model's analytics ([UserActivityProfileViewModel.analyticsTracker]). */
val UserActivityProfileViewModel.analytics: ProfileAnalytics
    get() = ProfileAnalytics(ProfileTracker(analyticsTracker))
