package app.contentcapture

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.annotation.RequiresApi

/** The view's platform content-capture session (API 29+), null when the view has none. */
object ContentCaptureHelper {
    @JvmStatic
    @RequiresApi(29)
    fun getSession(view: View): ContentCaptureSession? = view.contentCaptureSession
}
