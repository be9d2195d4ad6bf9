package app.main

import com.telberia.podcast.modules.app.MainActivity
import kotlin.coroutines.Continuation

/** MainActivity's collector of the OPML import status: logs each status. */
class OpmlImportCollector(
    private val activity: MainActivity,
    private val continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(status: Any?) {
        AppLogger.debug("MainActivity", "OPML import status = $status")
    }
}
