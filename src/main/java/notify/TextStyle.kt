package notify

import androidx.core.app.NotificationCompat

/**
 * Big-text notification style; text is the expanded body. The int is the lowered code's kind tag.
 * It is not a NotificationCompat.Style itself (that class's member apply(...) would take the place
 * of Kotlin's apply {} on it); NotificationBuilder converts it when building.
 */
class TextStyle(@Suppress("UNUSED_PARAMETER") kind: Int) {
    var text: CharSequence? = null

    fun toStyle(): NotificationCompat.Style = NotificationCompat.BigTextStyle().bigText(text)
}
