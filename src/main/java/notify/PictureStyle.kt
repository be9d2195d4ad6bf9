package notify

import androidx.core.app.NotificationCompat

/** Big-picture notification style; picture is the expanded image. The int is the lowered code's kind tag. */
class PictureStyle(@Suppress("UNUSED_PARAMETER") kind: Int) : NotificationCompat.BigPictureStyle() {
    var picture: IconCompat? = null
        set(value) {
            field = value
            bigPicture(value?.b)
        }
}
