package app.home.screen

import app.analytics.AnalyticsTracker
import analytics2.AnalyticsEvent

/**
 * Tracks if the home screen is opened for the first time by the user.
 *
 * @property viewModel The HomeViewModel instance.
 */
class HomeFirstOpenTracker(
    private val viewModel: HomeViewModel
) {
    suspend fun track() = with(viewModel) {
        // The event is sent only when this returns true; otherwise nothing happens.
        if (profileStore.run()) {
            (analytics.appAnalytics.tracker as AnalyticsTracker).track(AnalyticsEvent("home_page_open_first_time"))
        }
    }
}
