/*
 * Bridges app analytics calls to two modes chosen by arch: with 0 it sends events, user identity,
 * properties, interests and resets to the Adjust SDK, and with any other value it forwards each
 * call to a list of other trackers. The two untyped constructor values change role with the mode:
 * for 0, achie is cast to FeatureFlagsProvider and archived to EventMapHolder, otherwise achie is
 * cast to a tracker list and archived to AttributionHolder. The casts run on every call, so a
 * mismatched value fails with ClassCastException only when a method is first used. In mode 0 the
 * integration flag is read again on each call.
 */
package analytics

import analytics2.AnalyticsEvent
import analytics2.EventSource
import analytics2.UserIdentity
import analytics2.UserProperty
import app.analytics.AnalyticsTracker
import app.analytics2.AnalyticsHelper
import app.config.EventMapHolder
import app.featureflags.FeatureFlag
import app.featureflags.FeatureFlagsProvider
import app.services.AppServices
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

class AdjustAnalyticsTracker(private val arch: Int, private val achie: Any, private val archived: Any) : AnalyticsTracker {
    override fun onEvent(analyticsEvent: AnalyticsEvent) {
        when (arch) {
            0 -> {
                val featureFlagsProvider = achie as FeatureFlagsProvider
                val featureFlag = FeatureFlag.IsAdjustMixpanelIntegrationEnabled
                // The first-time home page event is sent to Adjust even when the integration flag
                // is off; every other event needs the flag.
                if (featureFlagsProvider.isEnabled(featureFlag) || analyticsEvent.eventName == "home_page_open_first_time") {
                    // Only events that have a token in the event map reach Adjust; an event with
                    // no token is dropped without any log line.
                    val token = (archived as EventMapHolder).eventMap[analyticsEvent.eventName]
                    (if (token != null) AdjustEvent(token) else null)?.let { event ->
                        analyticsEvent.properties?.forEach { (key, value) ->
                            event.addCallbackParameter(key, value.toString())
                        }
                        // Each property becomes a callback parameter through toString, so a
                        // numeric value such as 3 is sent as the text "3".
                        Adjust.trackEvent(event)
                        AppServices.logger().debug("AdjustAnalyticsService", "Tracked event ${analyticsEvent.eventName} with Adjust")
                    }
                } else {
                    AppServices.logger().debug("AdjustAnalyticsService", "Skipping Adjust tracking for event ${analyticsEvent.eventName} - integration disabled")
                }
            }

            else -> {
                // The cast is unchecked, so the element types are only checked when each tracker
                // is called.
                val trackingMap = achie as List<AnalyticsTracker>
                // Despite its name, this holds the event's source position (CURRENT or PREVIOUS),
                // not its property map.
                val properties = analyticsEvent.eventSourcePosition
                // An event_source is added only when a position is set and the caller has not
                // already supplied event_source, so a caller's own value is never replaced.
                val eventToTrack = if (
                    properties != null
                    && analyticsEvent.properties?.containsKey("event_source") != true
                ) {
                    val attributionDelegate = (archived as AttributionHolder).attributionDelegate
                    val eventSource = when (properties) {
                        // The current source is the last screen in the attribution history, or
                        // null when the history is empty.
                        EventSource.CURRENT -> attributionDelegate.value.screens.lastOrNull()
                        EventSource.PREVIOUS -> {
                            val screens = attributionDelegate.value.screens
                            // With screens [A, B, C] the previous source is index 1, B; with one
                            // screen the index is -1, getOrNull returns null and the event goes
                            // out unchanged.
                            screens.getOrNull(screens.lastIndex - 1)
                        }
                    }?.let { screen ->
                        AnalyticsHelper.screenName(screen)
                    }

                    // The enriched copy keeps the name and position and appends event_source to
                    // the existing properties, treating null properties as empty.
                    if (eventSource != null) {
                        AnalyticsEvent(
                            eventName = analyticsEvent.eventName,
                            properties = (analyticsEvent.properties ?: emptyMap()) + mapOf("event_source" to eventSource),
                            eventSourcePosition = properties
                        )
                    } else {
                        // When no screen can be resolved, the elvis operator below falls back to
                        // the original event.
                        null
                    }
                } else {
                    null
                } ?: analyticsEvent

                // The same event instance goes to every tracker in list order; an exception in one
                // tracker stops the trackers after it.
                trackingMap.forEach { it.onEvent(eventToTrack) }
            }
        }
    }

    override fun onUserIdentified(userIdentity: UserIdentity) {
        when (arch) {
            0 -> {
                val featureFlagsProvider = achie as FeatureFlagsProvider
                val featureFlag = FeatureFlag.IsAdjustMixpanelIntegrationEnabled
                if (featureFlagsProvider.isEnabled(featureFlag)) {
                    if (!userIdentity.isGuestUser) {
                        // Session callback parameters are attached by the Adjust SDK to later
                        // events, so these identify the user on all later tracking until a reset.
                        Adjust.addSessionCallbackParameter("user_id", userIdentity.userId)
                        Adjust.addSessionCallbackParameter("is_guest", "false")
                        Adjust.addSessionCallbackParameter("email", userIdentity.email)
                        Adjust.addSessionCallbackParameter("phone", userIdentity.phone)
                    } else {
                        // A guest identification sets only is_guest and does not remove user_id,
                        // email or phone set earlier.
                        Adjust.addSessionCallbackParameter("is_guest", "true")
                    }
                    AppServices.logger().debug("AdjustAnalyticsService", "User identified in Adjust: ${userIdentity.userId}")
                } else {
                    AppServices.logger().debug("AdjustAnalyticsService", "Skipping Adjust user identification - integration disabled")
                }
            }

            else -> {
                val trackingMap = achie as List<AnalyticsTracker>
                trackingMap.forEach { analyticsTracker ->
                    analyticsTracker.onUserIdentified(userIdentity)
                }
            }
        }
    }

    override fun onUserPropertySet(property: UserProperty) {
        when (arch) {
            0 -> {
                val featureFlagsProvider = achie as FeatureFlagsProvider
                val featureFlag = FeatureFlag.IsAdjustMixpanelIntegrationEnabled
                if (featureFlagsProvider.isEnabled(featureFlag)) {
                    val value = property.value.toString()
                    // The property key is used as the session parameter name as it stands, and its
                    // value is stringified.
                    Adjust.addSessionCallbackParameter(property.key, value)
                    AppServices.logger().debug("AdjustAnalyticsService", "Set user property in Adjust: ${property.key}")
                } else {
                    AppServices.logger().debug("AdjustAnalyticsService", "Skipping Adjust user property setting - integration disabled")
                }
            }

            else -> {
                val trackingMap = achie as List<AnalyticsTracker>
                trackingMap.forEach { analyticsTracker ->
                    analyticsTracker.onUserPropertySet(property)
                }
            }
        }
    }

    override fun onInterestsUpdated(interests: ArrayList<String>) {
        when (arch) {
            0 -> {
                val featureFlagsProvider = achie as FeatureFlagsProvider
                val featureFlag = FeatureFlag.IsAdjustMixpanelIntegrationEnabled
                if (featureFlagsProvider.isEnabled(featureFlag)) {
                    // Interests are joined with commas and no spaces, so [news, sport] becomes
                    // "news,sport" and an empty list gives an empty string.
                    Adjust.addSessionCallbackParameter(
                        "interests",
                        interests.joinToString(",")
                    )
                    AppServices.logger().debug("AdjustAnalyticsService", "Updated interests in Adjust: ${interests.size} interests")
                } else {
                    AppServices.logger().debug("AdjustAnalyticsService", "Skipping Adjust interests update - integration disabled")
                }
            }

            else -> {
                val trackingMap = achie as List<AnalyticsTracker>
                trackingMap.forEach { analyticsTracker ->
                    analyticsTracker.onInterestsUpdated(interests)
                }
            }
        }
    }

    override fun onReset() {
        when (arch) {
            0 -> {
                val featureFlagsProvider = achie as FeatureFlagsProvider
                val featureFlag = FeatureFlag.IsAdjustMixpanelIntegrationEnabled
                if (featureFlagsProvider.isEnabled(featureFlag)) {
                    // This clears every session callback parameter, including the user and
                    // interest values set by the methods above.
                    Adjust.resetSessionCallbackParameters()
                    AppServices.logger().debug("AdjustAnalyticsService", "Reset Adjust tracking parameters")
                } else {
                    AppServices.logger().debug("AdjustAnalyticsService", "Skipping Adjust tracking reset - integration disabled")
                }
            }

            else -> {
                val trackingMap = achie as List<AnalyticsTracker>
                trackingMap.forEach { analyticsTracker ->
                    analyticsTracker.onReset()
                }
            }
        }
    }
}
