package androidx.appcompat.app

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.common.ToastMessage

/**
 * R8-merged holder. Library member: I = isSystemInDarkTheme(). App members: z/A build a ToastMessage from a string
 * resource id (A takes a nullable id and the `$default` mask of the other fields), Q shows a ToastMessage as a toast.
 */
object b_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun I(composer: Composer): Boolean {
        val body: @Composable () -> Boolean = { isSystemInDarkTheme() }
        return (body as (Composer, Int) -> Boolean)(composer, 0)
    }

    @JvmStatic
    fun z(messageRes: Int): ToastMessage = ToastMessage(messageRes)

    @JvmStatic
    fun A(messageRes: Int?, mask: Int): ToastMessage = ToastMessage(messageRes ?: 0)

    @JvmStatic
    fun Q(message: ToastMessage, context: Context) {
        if (message.messageRes != 0) Toast.makeText(context, message.messageRes, Toast.LENGTH_SHORT).show()
    }

    /** v: the app's tab row (top-level [androidx.appcompat.app.v] in TabRows.kt). */
    @Composable
    @JvmStatic
    fun v(modifier: androidx.compose.ui.Modifier?, tabs: List<*>, selectedIndex: Int, scrollable: Boolean, onSelect: Any?) =
        androidx.appcompat.app.v(modifier, tabs, selectedIndex, scrollable, onSelect)
}
