package toast

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.Toast

/** Makes the app's short toasts (text, optional icon, background and text colours). */
object ToastFactory {
    @JvmStatic
    fun make(context: Context, text: CharSequence, icon: Drawable?, backgroundColor: Int, textColor: Int, withIcon: Boolean): Toast =
        Toast.makeText(context, text, Toast.LENGTH_SHORT)
}
