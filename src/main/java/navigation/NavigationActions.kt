package navigation

import android.app.Activity
import android.widget.Toast

/**
 * What MainActivity does with the player's `onShowErrorMessage` event (MainActivityCallback 6):
 * the event carries the message as a string resource id, shown as a short toast. A null id shows
 * nothing.
 */
object NavigationActions {
    @JvmStatic
    fun open(activity: Activity, messageRes: Int?) {
        if (messageRes != null) {
            Toast.makeText(activity, messageRes, Toast.LENGTH_SHORT).show()
        }
    }
}
