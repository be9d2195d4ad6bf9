package app.home.screen

import app.analytics.AnalyticsTracker

/**
 * The analytics route of the home screen: HomeViewModel tracks popup interactions through
 * playerController.tracker.analytics.
 */
class PlayerController(val tracker: Tracker) {
    class Tracker(val analytics: AnalyticsTracker)
}
