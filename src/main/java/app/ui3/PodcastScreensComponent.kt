package app.ui3

import app.main.PodcastActivityLifecycleCallbacks
import com.telberia.podcast.modules.app.PodcastApplication

/**
 * The running application's activity-lifecycle handler (PodcastApplication.appLifecycleHandler),
 * the holder of the fragment-screen stack that analytics attribution reads
 * (LazyValueFactory kind 5: `component().graph().value`).
 */
fun PodcastScreens.component(): PodcastActivityLifecycleCallbacks =
    PodcastApplication.instance!!.appLifecycleHandler
