/*
 * Casts the incoming value by kind and passes it, with the stored context, to b_2.Q: kind 2 passes
 * a ToastMessage as is, while kind 5 and every other kind pass an Int wrapped first by z or A.
 */
package app.ui.compose

import android.content.Context
import app.common.ToastMessage

class ContextDialogHandler(
    val context: Context,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> {
                val error = value as ToastMessage
                androidx.appcompat.app.b_2.Q(error, context)
            }
            5 -> {
                val messageRes = value as Int
                androidx.appcompat.app.b_2.Q(androidx.appcompat.app.b_2.z(messageRes), context)
            }
            else -> {
                val messageRes = value as Int
                androidx.appcompat.app.b_2.Q(androidx.appcompat.app.b_2.A(messageRes, 3), context)
            }
        }
    }
}
