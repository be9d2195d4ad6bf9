/*
 * Gathers Android 13 (API 33) platform calls for back dispatching, parcelable reads and
 * accessibility node queries into one object; every method carries @RequiresApi, so lint asks each
 * caller to check the SDK level first.
 */
package app.compat

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.activity.result.ActivityResult
import androidx.annotation.RequiresApi

object CompatUtils {
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun getBackInvokedDispatcher(activity: Activity): OnBackInvokedDispatcher {
        return activity.onBackInvokedDispatcher
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun getActivityResult(bundle: Bundle, key: String): ActivityResult? {
        // Uses the class-typed getParcelable overload from API 33, which yields null when the key
        // is missing.
        return bundle.getParcelable(key, ActivityResult::class.java)
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun getNodeUniqueId(info: AccessibilityNodeInfo): String? {
        return info.uniqueId
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun isNodeTextSelectable(info: AccessibilityNodeInfo): Boolean {
        return info.isTextSelectable
    }

    /**
     * Any-typed parameters let callers hold these objects without naming API 33 types; any other
     * type throws ClassCastException at the casts.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun registerBackCallback(dispatcher: Any, callback: Any) {
        (dispatcher as OnBackInvokedDispatcher).registerOnBackInvokedCallback(
            OnBackInvokedDispatcher.PRIORITY_DEFAULT,
            callback as OnBackInvokedCallback,
        )
    }

    /**
     * Removal needs the same callback instance that was registered.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun unregisterBackCallback(dispatcher: Any, callback: Any) {
        (dispatcher as OnBackInvokedDispatcher).unregisterOnBackInvokedCallback(
            callback as OnBackInvokedCallback,
        )
    }
}
