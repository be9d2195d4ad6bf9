/*
 * Tracks the app's current activity and attaches one shared fragment lifecycle logger to its
 * activities. Creating an activity whose class name contains a fixed package prefix makes it
 * current and registers the logger on its fragment manager. Destroying such an activity
 * unregisters the logger and clears the reference if that activity is still current. Resume and
 * pause of every activity, matching or not, are forwarded to the Adjust SDK.
 */
package app.main

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.adjust.sdk.Adjust
import java.util.ArrayList

class PodcastActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    private val fragmentCallbacks =
        FragmentLifecycleLogger().apply { fragmentStack = ArrayList() }
    var currentActivity: Activity? = null

    /** The tracked activity as a Context (ApplicationContextProvider reads it). */
    val currentContext: android.content.Context? get() = currentActivity

    /** The fragment-screen logger shared by the tracked activities (its stack is the screens list). */
    fun graph(): Lazy<FragmentLifecycleLogger> = lazyOf(fragmentCallbacks)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity.componentName.className.contains("com.telberia.podcast")) {
            currentActivity = activity
            (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(
                fragmentCallbacks, false
            )
        }
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()

    }

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity.componentName.className.contains("com.telberia.podcast")) {
            // The identity check stops a newer activity, created before this one is destroyed,
            // from being cleared.
            if (activity == currentActivity) {
                currentActivity = null
            }
            ((activity as? FragmentActivity)?.supportFragmentManager?.unregisterFragmentLifecycleCallbacks(
                fragmentCallbacks
            ))
        }
    }
}
