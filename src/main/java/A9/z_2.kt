package A9

import android.content.Context
import android.widget.Toast

/**
 * R8-merged message-event consumers (0 = downloads screen, 1 = history screen): show the event's message,
 * a string resource id or a text, as a short toast.
 */
class z_2(
    @JvmField val context: Context,
    @JvmField val which: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val text: CharSequence = when (p1) {
            is Int -> context.getString(p1)
            null -> return
            else -> p1.toString()
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
