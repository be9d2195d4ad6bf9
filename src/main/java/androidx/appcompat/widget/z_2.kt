package androidx.appcompat.widget

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/**
 * Library members of this R8-merged holder: H = Modifier.border(width dp, color, shape), N = okhttp MediaType.get(string).
 * Its other members are app code.
 */
object z_2 {
    @JvmStatic
    fun H(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    @JvmStatic
    fun H(modifier: Modifier, width: Int, color: Long, shape: Shape): Modifier = H(modifier, width.toFloat(), color, shape)

    @JvmStatic
    fun H(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(width.dp, color, shape)

    @JvmStatic
    fun N(mediaType: String): MediaType = mediaType.toMediaType()
}
