/*
 * Packs three two-argument callbacks into one class, picked by the integer fixed at construction.
 * Selector 0 treats its arguments as a Composer and a change mask, 1 asks an ImageButtonHost to
 * fill the given Matrix, and any other value copies a View's own matrix into the given Matrix.
 */
package app.ui2

import android.graphics.Matrix
import android.view.View
import androidx.compose.runtime.Composer

class ViewMatrixFunction(private val classValue: Int) : Function2<Any, Any, Unit> {
    override fun invoke(obj1: Any, obj2: Any) {
        val host = obj1
        val outMatrix = obj2
        when (classValue) {
            0 -> {
                // Skips the group when nothing changed and the composer allows skipping
                val composer = host as Composer
                // Only the low two bits count: a mask of 6 gives 6 and 3 = 2, so it may skip,
                // while 7 gives 3 and never skips.
                if (((outMatrix as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val buttonHost = host as ImageButtonHost
                val matrix = outMatrix as Matrix
                buttonHost.fillMatrix(matrix)
            }
            else -> {
                val view = host as View
                val matrix = outMatrix as Matrix
                matrix.set(view.matrix)
            }
        }
    }

    companion object {
        @JvmField
        val skipContent = ViewMatrixFunction(0)

        @JvmField
        val hostMatrix = ViewMatrixFunction(1)

        @JvmField
        val viewMatrix = ViewMatrixFunction(2)
    }
}
