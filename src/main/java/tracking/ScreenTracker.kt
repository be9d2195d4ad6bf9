package tracking

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.main.AppLogger

/** Logs each time [fragment]'s screen is shown (resumed), under the fragment's class name. */
class ScreenTracker(private val fragment: Fragment) : DefaultLifecycleObserver {
    init {
        fragment.lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        AppLogger.getInstance().debug("ScreenTracker", "screen shown: ${fragment.javaClass.simpleName}")
    }
}
