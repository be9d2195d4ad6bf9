package app.lazy

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/**
 * A [Painter] implementation which draws a [Drawable].
 */
internal class DrawablePainter(
    val drawable: Drawable,
) : Painter(),
    RememberObserver {

    // Observed value which is updated when the Drawable invalidates itself.
    var invalidateCount: Int by mutableStateOf(0)

    // Observed intrinsic size of the Drawable; unspecified when the Drawable reports no size.
    var size: Size by mutableStateOf(
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            // A negative intrinsic dimension means the drawable has no natural size, so
            // Size.Unspecified is reported instead.
            Size(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        } else {
            Size.Unspecified
        },
    )

    // A Drawable.Callback which we install on the drawable so that we can propagate
    // invalidate & scheduling updates back to any composables.
    private val callback: Drawable.Callback by lazy { PainterCallback(this) }

    /**
     * These bounds only hold until the first draw, because onDraw resets them on every call.
     */
    init {
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            // Update the Drawable's bounds to match the intrinsic size
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    /**
     * The callback is installed before setVisible and start, so invalidations and frame scheduling
     * that start triggers already reach this painter.
     */
    override fun onRemembered() {
        // Set the drawable's callback to our callback & start observing
        drawable.callback = callback

        // We set visible & active
        drawable.setVisible(true, true)

        // We also start any animations
        (drawable as? Animatable)?.start()
    }

    /**
     * Animations stop before the callback is cleared, so a final invalidate from stopping is still
     * delivered. After this the drawable holds no reference to the painter.
     */
    override fun onForgotten() {
        // Stop any animations
        (drawable as? Animatable)?.stop()

        // Clear the drawable's callback and set non-visible & inactive
        drawable.setVisible(false, false)
        drawable.callback = null
    }

    /**
     * Abandoned means onRemembered never ran. Running the forget steps anyway just stops and
     * clears a drawable that was never started.
     */
    override fun onAbandoned() {
        onForgotten()
    }

    override val intrinsicSize: Size
        get() {
            // Return the size of the drawable as the intrinsic size
            return size
        }

    override fun applyAlpha(alpha: Float): Boolean {
        // Compose alpha 0..1 maps to the drawable's 0..255, e.g. 0.5 → 127.5 → 128. coerceIn
        // clamps any value outside that range.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    /**
     * Returning true tells Compose the filter was applied here, so it needs no layer for it. A
     * null filter clears any filter already set.
     */
    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean = run {
        drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirection.Ltr -> android.util.LayoutDirection.LTR
                LayoutDirection.Rtl -> android.util.LayoutDirection.RTL
            },
        )
    }

    /**
     * Bounds are recomputed on every draw, rounding each side, e.g. 120.4 × 80.6 becomes 120 × 81.
     */
    override fun DrawScope.onDraw() {
        drawIntoCanvas { canvas ->
            // Reading this ensures that we invalidate when invoked.
            invalidateCount
            // Update the Drawable's bounds to match the canvas size
            drawable.setBounds(
                0,
                0,
                size.width.roundToInt(),
                size.height.roundToInt(),
            )
            // The restore sits in finally so changes the drawable makes to the canvas cannot leak
            // out, even if draw throws.
            canvas.save()
            try {
                drawable.draw(canvas.nativeCanvas)
            } finally {
                canvas.restore()
            }
        }
    }
}
