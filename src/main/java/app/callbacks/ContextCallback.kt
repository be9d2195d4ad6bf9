package app.callbacks

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * A screen's open-link event handler ([kind] names the screen): opens the link in the browser from
 * [context]; a link no app can open is ignored.
 */
class ContextCallback(private val context: Context, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(link: Any?) {
        val url = link?.toString() ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No browser: nothing to open the link with.
        }
    }
}
