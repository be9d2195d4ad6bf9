package app.home

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Sends the user to the app's store page to update it. */
class AppUpdateManager(private val context: Context) {
    /**
     * Opens the app's page in the Play Store app, or on the web when no store app handles it; false when nothing
     * could open it.
     */
    fun openAppStore(): Boolean {
        val packageName = context.packageName
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        for (intent in listOf(store, web)) {
            try {
                context.startActivity(intent)
                return true
            } catch (e: ActivityNotFoundException) {
                // Try the next way to open the page.
            }
        }
        return false
    }
}
