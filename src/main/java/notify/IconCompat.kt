package notify

import android.graphics.Bitmap

/** An icon of a type (1 = bitmap) holding its bitmap in b, as the notification picture. */
class IconCompat(val type: Int) {
    var b: Bitmap? = null
}
