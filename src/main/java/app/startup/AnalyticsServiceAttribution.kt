package app.startup

import analytics.AnalyticsService

import analytics2.AdjustAttributionData
import analytics2.UserProperty
import app.main.AppLogger

/**
 * Sends the Adjust attribution to the analytics backends as user properties: network and campaign,
 * each only when present (as MultiStepCollector's attribution step does). Startup's attribution
 * initializer calls it for every attribution the listener receives (the listener's flow is untyped).
 */
fun AnalyticsService.trackAttribution(attribution: Any?) {
    val data = attribution as AdjustAttributionData
    data.network?.let { setUserProperty(UserProperty("network", it)) }
    data.campaign?.let { setUserProperty(UserProperty("campaign", it)) }
    AppLogger.debug("TrackAdjustAttribution", "Attribution data sent to Mixpanel: $data")
}
