package app.main

import com.telberia.podcast.modules.app.MainActivity
import kotlin.coroutines.Continuation

/**
 * MainActivity's collector of the OPML import's UI model: the first commit's MessageDialogCollector, which shows
 * the model's message as a toast on the activity.
 */
class OpmlImportCollector(
    private val activity: MainActivity,
    private val continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(model: Any?) {
        (MessageDialogCollector(activity, null) as suspend (Any?) -> Any?).invoke(model)
    }
}
