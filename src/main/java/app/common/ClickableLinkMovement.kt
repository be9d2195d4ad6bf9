/*
 * Reports the URL of the link span under a lifted finger to a callback, then lets
 * LinkMovementMethod handle the touch as usual.
 */
package app.common

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

class ClickableLinkMovement(private val onLinkClicked: (String) -> Unit) : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP) return super.onTouchEvent(widget, buffer, event)

        var x = event.x.toInt()
        var y = event.y.toInt()

        val textView = widget
        // Removing padding and adding scroll turns the touch point into layout coordinates, so a
        // tap on a scrolled view maps to the right character.
        x -= textView.totalPaddingLeft
        y -= textView.totalPaddingTop

        x += textView.scrollX
        y += textView.scrollY

        val layout = textView.layout
        val line = layout.getLineForVertical(y)
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())

        // Only the first URLSpan at that offset is reported.
        val link = buffer.getSpans(offset, offset, URLSpan::class.java)
        if (link.isNotEmpty()) {
            val url = link[0].url
            onLinkClicked(url)
        }

        return super.onTouchEvent(widget, buffer, event)
    }
}
