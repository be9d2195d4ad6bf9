package app.media.bridge

import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi

/** The flags object of PackageManager's intent queries from API 33 (PackageManager.ResolveInfoFlags). */
object ResolveFlags {
    /** The activities of the launch intent (GET_ACTIVITIES), as the int flag below API 33. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun create(): PackageManager.ResolveInfoFlags =
        PackageManager.ResolveInfoFlags.of(PackageManager.GET_ACTIVITIES.toLong())
}
