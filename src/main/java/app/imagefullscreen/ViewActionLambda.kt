package app.imagefullscreen

import android.view.View
import androidx.appcompat.app.b_2
import app.common.ToastMessage

// Shows a toast message with the context of [view].
// [id] 2 and 3 receive a string resource id and build the message from it;
// every other [id] receives a ready ToastMessage.
class ViewActionLambda(
    private val view: View,
    private val id: Int,
) : Function1<Any?, Unit> {
    override fun invoke(action: Any?) {
        // An action of the wrong type for the id throws ClassCastException.
        when (id) {
            2, 3 -> {
                // For these ids the action must be an Int.
                val toastMessage = b_2.A(action as Int, 3)
                b_2.Q(toastMessage, view.context)
            }
            else -> b_2.Q(action as ToastMessage, view.context)
        }
    }
}
