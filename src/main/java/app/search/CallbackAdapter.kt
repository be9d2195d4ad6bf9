/*
 * Wraps a nullable callback as a non-null (Any) -> Unit, and kind picks how each value is
 * forwarded: passed on and logged, passed on only if the callback exists, passed on as is, or
 * reduced to an int height.
 */
package app.search

import app.logging.LoggerProvider
import app.main.AppLogger

class CallbackAdapter(
    val callback: ((Any?) -> Unit)?,
    val kind: Int
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                callback!!.invoke(value)
                val logger: AppLogger = LoggerProvider.getLogger()
                logger.d("SearchFragment", "Scroll direction: $value")
            }
            // Only kind 1 allows a null callback; every other kind uses !! and throws
            // NullPointerException when callback is null.
            1 -> callback?.invoke(value)
            2 -> callback!!.invoke(value)
            else -> {
                // The low 32 bits of the packed size hold the height.
                val height = ((value as androidx.compose.ui.unit.IntSize).a and 0xFFFFFFFFL).toInt()
                callback!!.invoke(height)
            }
        }
    }
}
