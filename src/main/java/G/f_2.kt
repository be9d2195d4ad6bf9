/*
 * Builds rounded-corner shapes: a circle constant, plus overloads by percent, by dp size, and per
 * corner. In c, mask bits 1, 2, 4 and 8 force topStart, topEnd, bottomEnd and bottomStart to 0.dp.
 * So mask 5 keeps only topEnd and bottomStart.
 */
package G

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** foundation.shape RoundedCornerShapeKt. */
object f_2 {
    /** CircleShape. */
    @JvmField
    val a: RoundedCornerShape = CircleShape

    /** RoundedCornerShape(percent). */
    @JvmStatic
    fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

    /** RoundedCornerShape(size: Dp). */
    @JvmStatic
    fun b(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    /**
     * The int is turned into dp, so b(8) and b(8f) both give 8.dp corners.
     */
    @JvmStatic
    fun b(size: Int): RoundedCornerShape = RoundedCornerShape(size.dp)

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart: Dp) with its default mask. */
    @JvmStatic
    fun c(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape =
        RoundedCornerShape(
            if (mask and 1 != 0) 0.dp else topStart.dp, if (mask and 2 != 0) 0.dp else topEnd.dp,
            if (mask and 4 != 0) 0.dp else bottomEnd.dp, if (mask and 8 != 0) 0.dp else bottomStart.dp,
        )
}
