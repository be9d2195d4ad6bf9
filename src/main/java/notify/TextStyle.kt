package notify

import androidx.core.app.NotificationCompat

/** Big-text notification style; text is the expanded body. The int is the lowered code's kind tag. */
class TextStyle(@Suppress("UNUSED_PARAMETER") kind: Int) : NotificationCompat.BigTextStyle() {
    var text: CharSequence? = null
        set(value) {
            field = value
            bigText(value)
        }
}
