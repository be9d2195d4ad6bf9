package t0

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** BitmapPainter (R8 name). */
typealias a_2 = BitmapPainter

/** BitmapPainter(image, IntOffset.Zero, srcSize) with the size packed as R8 passes it (width high, height low). */
fun a_2(image: ImageBitmap, srcSize: Long): BitmapPainter =
    BitmapPainter(image, IntOffset.Zero, IntSize((srcSize shr 32).toInt(), srcSize.toInt()))
