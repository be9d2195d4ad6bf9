package app.common

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.snackbar.SnackbarMessage
import app.snackbar.SnackbarType

/**
 * A screen's main content as its UI state holds it: loading (app.state.ContentLoading), shown
 * (app.state.ContentLoaded) or failed (app.state.ContentError). The companion holds the lowered helpers the
 * screens call next to it.
 */
abstract class ContentData {
    /** The shown data, or null while loading or after a failure. */
    fun dataOrNull(): Any? = (this as? app.state.ContentLoaded)?.data

    companion object {
        /** The text size of [value] scaled pixels, packed as lowered code passes a TextUnit (see app.feature.S_2.S). */
        @JvmStatic
        fun sp(value: Int): Long = app.feature.S_2.S(value)

        /**
         * Lowered composable: shows [message] (a [SnackbarMessage] or a [ToastMessage]) once (a new message object shows
         * again), as a toast of its text; an error or alert message stays a little longer.
         */
        @JvmStatic
        fun showSnackbar(message: Any, composer: Composer, changed: Int) {
            val body: @Composable () -> Unit = {
                val context = LocalContext.current
                LaunchedEffect(message) {
                    val (text, length) = when (message) {
                        is SnackbarMessage ->
                            message.message to (if (message.type == SnackbarType.Info) Toast.LENGTH_SHORT else Toast.LENGTH_LONG)
                        is ToastMessage -> message.messageRes to Toast.LENGTH_SHORT
                        else -> 0 to Toast.LENGTH_SHORT
                    }
                    if (text != 0) Toast.makeText(context, text, length).show()
                }
            }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit)(composer, changed)
        }
    }
}
