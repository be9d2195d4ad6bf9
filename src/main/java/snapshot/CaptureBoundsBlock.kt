/*
 * Copies a rectangle of a View into an ARGB_8888 bitmap and emits it once.
 */
package snapshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.flow.FlowCollector

/** Draws the part of [view] inside [bounds] into a bitmap and emits it. */
class CaptureBoundsBlock(
    private val bounds: Rect,
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Fractions are truncated, and a zero or negative size becomes 1, because createBitmap
        // rejects sizes that are not positive.
        val width = bounds.width.toInt().coerceAtLeast(1)
        val height = bounds.height.toInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The translation puts the view point at (left, top) at the bitmap origin: bounds starting
        // at (40, 100) draw that point at (0, 0).
        canvas.translate(-bounds.left, -bounds.top)
        view.draw(canvas)
        collector.emit(bitmap)
    }
}
