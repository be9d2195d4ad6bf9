package app.player2

import app.analytics.AnalyticsEventHolder

/**
 * A screen's view event tracker: [analytics] holds the tracker the event goes to, and [eventSent] keeps the screen
 * view from being tracked twice for one view model.
 */
class CreatorRouter(@JvmField val analytics: AnalyticsEventHolder) {
    @JvmField
    var eventSent: Boolean = false
}
