/*
 * Fetches the current context from the application's lifecycle handler and turns any failure into
 * a null result.
 */
package app.main

import analytics.ServiceLocator
import android.content.Context
import com.telberia.podcast.modules.app.PodcastApplication
import util.HashCombiner

class ApplicationContextProvider(
    private val appContext: Context
) {
    fun getAppContext(): Context? {
        // The cast throws if appContext is not a PodcastApplication, and runCatching catches that
        // as well as failures inside the handler.
        val result = runCatching { (appContext as PodcastApplication).appLifecycleHandler.currentContext }
        // A failure is reported and logged, then null is returned
        result.exceptionOrNull()?.let { e ->
            ServiceLocator.instance?.recordException(e)
            HashCombiner.log("DefaultContextProvider", "logOnFailure", e)
        }
        return result.getOrNull()
    }
}
