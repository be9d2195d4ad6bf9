package app.auth3

import app.events.EventSink
import app.home.request.AvailabilityState

/**
 * Where a settings screen reports a premium feature the user tried while it is locked (e.g.
 * SKIP_SILENCE); the screen collects the notices from [events] and shows the paywall prompt.
 */
class AuthAnalytics(val events: EventSink = EventSink()) {
    fun notifyLocked(feature: AvailabilityState) {
        events.send(feature)
    }
}
