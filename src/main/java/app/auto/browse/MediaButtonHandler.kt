package app.auto.browse

import android.os.Handler
import android.os.Looper
import androidx.media3.session.MediaSession

/**
 * The media-button state of one connected controller of the car / media session: the session its
 * key events act on, when the next-key went down ([pressedAt], 0 when released), whether the
 * long press already fired ([longPressHandled]) and the main-thread [handler] the long press is
 * posted on.
 */
class MediaButtonHandler(val session: MediaSession) {
    val handler: Handler = Handler(Looper.getMainLooper())
    var pressedAt: Long = 0L
    var longPressHandled: Boolean = false
}
