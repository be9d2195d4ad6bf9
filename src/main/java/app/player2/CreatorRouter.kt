package app.player2

import app.analytics.AnalyticsEventHolder

/**
 * A screen's view event tracker: [analytics] holds the tracker the event goes to, and [eventSent] keeps the screen
 * view from being tracked twice for one view model.
 */
class CreatorRouter(@JvmField val analytics: AnalyticsEventHolder) {
    @JvmField
    var eventSent: Boolean = false

    /** [eventSent] under the name the audiobook library reads it by. */
    var isVisitTracked: Boolean
        get() = eventSent
        set(value) {
            eventSent = value
        }

    /** [eventSent] under the name the library screens read it by. */
    var tracked: Boolean
        get() = eventSent
        set(value) {
            eventSent = value
        }
}
