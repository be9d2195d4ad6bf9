package app.suggestions

import android.view.View
import android.widget.Toast
import app.common.ToastMessage
import app.snackbar.SnackbarMessage

/** Shows the message of a follow event of the suggested-users screen on its [view] ([kind] names the site). */
class SuggestionsCallback(private val view: View, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val text = when (value) {
            is SnackbarMessage -> value.message
            is ToastMessage -> value.messageRes
            else -> 0
        }
        if (text != 0) Toast.makeText(view.context, text, Toast.LENGTH_SHORT).show()
    }
}
