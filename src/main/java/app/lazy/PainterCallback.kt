/*
 * Forwards a Drawable's invalidation and scheduling requests into Compose state and the
 * main-thread Handler, so the owning painter redraws and animation frames run on the main looper.
 */
package app.lazy

import android.graphics.drawable.Drawable
import androidx.compose.ui.geometry.Size

/**
 * A [Drawable.Callback] which redirects [Drawable.Callback.invalidateDrawable]
 * invalidations to [painter]'s [DrawablePainter.invalidateCount] and [DrawablePainter.size],
 * and posts [Drawable.Callback.scheduleDrawable] / [Drawable.Callback.unscheduleDrawable]
 * calls to the main thread [android.os.Handler].
 */
internal class PainterCallback(
    private val painter: DrawablePainter,
) : Drawable.Callback {

    override fun invalidateDrawable(d: Drawable) {
        // Incrementing the counter that onDraw reads triggers a redraw; the Drawable argument is
        // ignored in favour of the painter's own drawable.
        painter.invalidateCount += 1
        val painterDrawable = painter.drawable
        // Size is recomputed on every invalidation, so a change in intrinsic size reaches the
        // painter, and the size becomes Unspecified when either dimension is negative.
        painter.size = if (painterDrawable.intrinsicWidth >= 0 && painterDrawable.intrinsicHeight >= 0) {
            Size(painterDrawable.intrinsicWidth.toFloat(), painterDrawable.intrinsicHeight.toFloat())
        } else {
            Size.Unspecified
        }
    }

    override fun scheduleDrawable(d: Drawable, what: Runnable, time: Long) {
        MainHandler.postAtTime(what, time)
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        // This removes every pending post of that Runnable, whichever drawable scheduled it.
        MainHandler.removeCallbacks(what)
    }
}
