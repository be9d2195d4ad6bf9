package app.main

import com.telberia.podcast.modules.app.MainActivity
import kotlin.coroutines.Continuation

/** MainActivity.handleDeepLink2's onEach step: logs the link the intent resolved to. */
class DynamicLinkObserver(
    private val activity: MainActivity,
    private val continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(link: Any?) {
        AppLogger.debug("MainActivity", "handleDeepLink: resolved link = $link")
    }
}
