package C1

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

/** ViewCompat (R8-merged static facade): only the members callers use. */
object K_2 {
    /** ViewCompat.getElevation(view). */
    @JvmStatic
    fun e(view: View): Float = ViewCompat.getElevation(view)

    /** ViewCompat.setOnApplyWindowInsetsListener(view, listener). */
    @JvmStatic
    fun l(view: View, listener: OnApplyWindowInsetsListener?) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
    }
}
