/*
 * Intercepts the back key on release and routes it by the current destination of the navHost
 * controller. On otpAuthenticationFragment it calls q() on the controller, on one other
 * destination it leaves the key to the dialog, and on every other destination it consumes the key
 * and does nothing.
 */
package authentication.dialog

import android.content.DialogInterface
import android.view.KeyEvent
import com.telberia.podcast.R

internal class BackKeyListener(
    private val owner: AuthenticationDialogFragment,
) : DialogInterface.OnKeyListener {

    override fun onKey(di: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        val self = owner
        // Key-down events and other keys return false. For the back key, the event must not be
        // null, because of the non-null assertion.
        if (keyCode == KeyEvent.KEYCODE_BACK && event!!.action == KeyEvent.ACTION_UP) {
            val navController = self.navHost.value as z3.F_2
            when (navController.g()?.s) {
                // The back key is left to the dialog on this destination
                2131362218 -> return false
                R.id.otpAuthenticationFragment -> navController.q()
                else -> { /* no-op */ }
            }
            return true
        }
        return false
    }
}
