package notify

import androidx.core.app.NotificationCompat

/**
 * Big-picture notification style; picture is the expanded image. The int is the lowered code's
 * kind tag. NotificationBuilder converts it when building (see TextStyle).
 */
class PictureStyle(@Suppress("UNUSED_PARAMETER") kind: Int) {
    var picture: IconCompat? = null

    fun toStyle(): NotificationCompat.Style = NotificationCompat.BigPictureStyle().bigPicture(picture?.b)
}
