package app.main

import com.telberia.podcast.modules.app.MainActivity
import kotlin.coroutines.Continuation

/** MainActivity's collector of the playback view model's state: logs each playback state. */
class PlaybackStateCollector(
    private val activity: MainActivity,
    private val continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        AppLogger.debug("MainActivity", "playback state = $state")
    }
}
