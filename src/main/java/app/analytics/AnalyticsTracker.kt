package app.analytics

import analytics2.AnalyticsEvent
import analytics2.UserIdentity
import analytics2.UserProperty

/**
 * An analytics backend. Callers use the short names (track, identify, setUserProperty, ...);
 * each backend overrides one of the names per operation (the Firebase/Mixpanel service the
 * `...2` ones, the Adjust tracker the `on...` ones), and every call ends in the overridden one.
 */
interface AnalyticsTracker {

    fun onEvent(analyticsEvent: AnalyticsEvent) {}
    fun trackEvent2(event: AnalyticsEvent) = onEvent(event)
    fun track(event: AnalyticsEvent) = trackEvent2(event)
    fun logEvent(event: AnalyticsEvent) = trackEvent2(event)
    /** An event named by its tracking value (e.g. force_logout). */
    fun log(type: analytics2.AnalyticsEventType) = trackEvent2(AnalyticsEvent(type.value))

    fun onUserIdentified(userIdentity: UserIdentity) {}
    fun identifyUser2(userIdentity: UserIdentity) = onUserIdentified(userIdentity)
    fun identify(userIdentity: UserIdentity) = identifyUser2(userIdentity)

    fun onUserPropertySet(property: UserProperty) {}
    fun setUserProperty2(property: UserProperty) = onUserPropertySet(property)
    fun setUserProperty(property: UserProperty) = setUserProperty2(property)

    fun onInterestsUpdated(interests: ArrayList<String>) {}
    fun updateInterests(interests: ArrayList<String>) = onInterestsUpdated(interests)

    fun onReset() {}
    fun resetTracking2() = onReset()
}
