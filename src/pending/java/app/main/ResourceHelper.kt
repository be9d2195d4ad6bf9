package app.main

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import app.media.bridge.ResolveFlags

class ResourceHelper(private val ctx: Context) {
    /**
     * The application context is looked up on first use only, so strings come from it rather than
     * from ctx.
     */
    private val contextLazy = lazy { ctx.applicationContext }

    fun string(str: Int): String =
        contextLazy.value.resources.getString(str)

    fun getFormattedString(str: Int, vararg formatArgs: Any): String =
        contextLazy.value.resources.getString(str, *formatArgs)

    fun grantUriPermission(uri: Uri, toPackage: String?) {
        ctx.grantUriPermission(toPackage, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    @Suppress("DEPRECATION")
    fun isPackageLaunchable(context: String?): Boolean {
        val pm = ctx.packageManager
        val launch = pm.getLaunchIntentForPackage(context ?: return false)

        launch?.let {
            // API 33 and up take a flags object; older versions take the int flag.
            val resolves =
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    pm.queryIntentActivities(launch, PackageManager.GET_ACTIVITIES)
                } else {
                    pm.queryIntentActivities(launch, ResolveFlags.create())
                }
            if (resolves.size > 0) return true

        }
        return false
    }
}
