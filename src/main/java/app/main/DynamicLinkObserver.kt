package app.main

import android.net.Uri
import com.telberia.podcast.modules.app.MainActivity
import kotlin.coroutines.Continuation

/**
 * MainActivity.handleDeepLink2's onEach step: the link the intent resolved to goes to the first
 * commit's DeepLinkReferralHandler (a link to a user account records a referral profile click).
 */
class DynamicLinkObserver(
    private val activity: MainActivity,
    private val continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(link: Any?) {
        AppLogger.debug("MainActivity", "handleDeepLink: resolved link = $link")
        if (link is Uri) DeepLinkReferralHandler(activity).invoke(link)
    }
}
