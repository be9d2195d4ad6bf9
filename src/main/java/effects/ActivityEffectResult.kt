package effects

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult

/** What a full-screen effect undoes when it leaves: the activity's previous orientation comes back. */
class ActivityEffectResult(private val kind: Int, private val activity: Activity?, private val orientation: Int?) : DisposableEffectResult {
    override fun dispose() {
        if (activity != null && orientation != null) activity.requestedOrientation = orientation
    }
}
