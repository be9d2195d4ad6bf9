/*
 * Resolves an opened link through the activity's link resolver. Only when the result is a user
 * account does it dispatch a click_profile analytics event, tagged with a referral source.
 */
package app.main

import android.net.Uri
import analytics2.AnalyticsEvent
import app.deeplink.ParsedLink
import app.tracking.AnalyticsClient
import app.tracking.EventDispatcher
import com.telberia.podcast.modules.app.MainActivity

/** Records a profile click when an opened link resolves to a user account. */
class DeepLinkReferralHandler(
    private val activity: MainActivity,
) : suspend (Uri) -> Unit {
    override suspend fun invoke(uri: Uri) {
        val parsed = activity.dynamicLinkResolver.resolve(uri)
        // Any other resolved result records nothing.
        if (parsed == ParsedLink.USER_ACCOUNT) {
            // The casts require the activity's view model to be a MainViewModel and its tracker's
            // client to be an AnalyticsClient whose dispatcher is an EventDispatcher.
            val tracker = (activity.mainViewModel as MainViewModel).analyticsTracker
            ((tracker.client as AnalyticsClient).dispatcher as EventDispatcher).dispatch(
                AnalyticsEvent(
                    eventName = "click_profile",
                    properties = linkedMapOf("event_source" to "referral"),
                ),
            )
        }
    }
}
