package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The rounded shapes of the list screens' artwork. */
object RoundedShapes {
    @JvmField
    val defaultShape: Shape = RoundedCornerShape(8.dp)
}
