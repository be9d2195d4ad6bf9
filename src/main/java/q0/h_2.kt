package q0

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * drawscope Stroke (R8 name h_2) built through its `$default` constructor: width, miter, cap and join (their
 * packed Int values) and path effect; bits 1..4 of [mask] keep the library defaults of miter, cap, join and
 * path effect.
 */
fun h_2(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, mask: Int): Stroke {
    fun d(bit: Int) = (mask and (1 shl bit)) != 0
    return Stroke(
        width = if (d(0)) 0.0f else width,
        miter = if (d(1)) Stroke.DefaultMiter else miter,
        cap = if (d(2)) Stroke.DefaultCap else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square).getOrElse(cap) { StrokeCap.Butt },
        join = if (d(3)) Stroke.DefaultJoin else listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel).getOrElse(join) { StrokeJoin.Miter },
        pathEffect = if (d(4)) null else pathEffect,
    )
}
