package app.contentcapture

import android.view.View
import androidx.core.view.ViewCompat

/** ViewCompat's content-capture importance setter (API 30+), as the lowered view callbacks call it. */
object ContentCaptureCompat {
    @JvmStatic
    fun setImportance(view: View, mode: Int) = ViewCompat.setImportantForContentCapture(view, mode)
}
