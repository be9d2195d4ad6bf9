package profile

import app.analytics.AnalyticsTracker
import app.device.ProfileApi

/**
 * The profile service [profileApi] (retained component id 11) with [eventTracker] for the events of
 * its calls (retained component id 16). No caller reads from it yet; members come with their callers.
 */
class ProfileRemoteSource(
    private val profileApi: ProfileApi,
    private val eventTracker: AnalyticsTracker,
)
