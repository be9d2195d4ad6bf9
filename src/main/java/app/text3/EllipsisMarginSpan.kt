/*
 * Provides a zero-width leading margin span whose only effect comes at draw time. When the
 * layout's last line is ellipsized, it shifts the canvas horizontally by the ellipsis start offset
 * plus the ellipsis end offset, both measured with the current paint. Every other line is left
 * untouched.
 */
package app.text3

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import app.ui5.getEllipsisEndOffset
import app.ui5.getEllipsisStartOffset

internal class EllipsisMarginSpan : LeadingMarginSpan {

    /**
     * A zero margin leaves line widths and wrapping unchanged, so the shift comes only from the
     * canvas translation.
     */
    override fun getLeadingMargin(first: Boolean): Int = 0

    override fun drawLeadingMargin(
        c: Canvas?,
        p: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?,
    ) {
        // Without a layout or a paint, no ellipsis offset can be measured, so nothing is shifted.
        if (layout == null || p == null) return
        val line = layout.getLineForOffset(start)

        // Only the ellipsized last line is shifted by its ellipsis padding.
        if (line != layout.lineCount - 1) return
        if (layout.getEllipsisCount(line) <= 0) return

        val offset =
            layout.getEllipsisStartOffset(line, p) + layout.getEllipsisEndOffset(line, p)
        if (offset == 0f) return
        c!!.translate(offset, 0f)
    }
}
