package A9

import androidx.compose.runtime.MutableState
import app.downloads.DownloadsViewModel

/**
 * R8-merged click callbacks, each bound to a callback and one value:
 * 8, 9 = the announcement's primary/secondary button, 20 = remove an attachment, 21 = pick a feedback type,
 * 29 = an interest item: call the callback with the value;
 * 12 = the RSS link card's end: calls the captured action;
 * 0 = the delete-all dialog's confirm: the downloads view model deletes all downloads, then the dialog closes.
 */
class C_2(
    @JvmField val which: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (which) {
            0 -> {
                (first as DownloadsViewModel).deleteAllDownloads()
                (second as MutableState<Any?>).value = false
            }
            12 -> (first as Function0<*>).invoke()
            else -> (first as Function1<Any?, Any?>).invoke(second)
        }
    }
}
