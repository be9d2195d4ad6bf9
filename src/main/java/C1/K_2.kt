package C1

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

/** ViewCompat's statics (R8 name): l sets a view's window-insets listener, e reads its elevation. */
object K_2 {
    @JvmStatic
    fun l(view: View, listener: OnApplyWindowInsetsListener?) = ViewCompat.setOnApplyWindowInsetsListener(view, listener)

    @JvmStatic
    fun e(view: View): Float = ViewCompat.getElevation(view)
}
