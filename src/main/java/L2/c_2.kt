package L2

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/**
 * R8 merged two builders with one ArrayList field under this name, told apart by the constructor's class id:
 * okhttp3.Headers.Builder (Java callers take the real class) and Compose's vector PathBuilder (id 13), which
 * Kotlin icon code builds through this class: b = nodes, z = moveTo, x = lineTo, y = lineToRelative,
 * w = horizontalLineToRelative, F = verticalLineToRelative, p = curveTo, q = curveToRelative,
 * A = reflectiveCurveTo, B = reflectiveCurveToRelative, o = close.
 */
class c_2(@Suppress("UNUSED_PARAMETER") classId: Int) {
    private val builder = PathBuilder()

    val b: List<PathNode>
        get() = builder.nodes

    fun z(x: Float, y: Float): c_2 = apply { builder.moveTo(x, y) }

    fun x(x: Float, y: Float): c_2 = apply { builder.lineTo(x, y) }

    fun y(dx: Float, dy: Float): c_2 = apply { builder.lineToRelative(dx, dy) }

    fun w(dx: Float): c_2 = apply { builder.horizontalLineToRelative(dx) }

    fun F(dy: Float): c_2 = apply { builder.verticalLineToRelative(dy) }

    fun p(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): c_2 =
        apply { builder.curveTo(x1, y1, x2, y2, x3, y3) }

    fun q(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): c_2 =
        apply { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }

    fun A(x1: Float, y1: Float, x2: Float, y2: Float): c_2 = apply { builder.reflectiveCurveTo(x1, y1, x2, y2) }

    fun B(dx1: Float, dy1: Float, dx2: Float, dy2: Float): c_2 =
        apply { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }

    fun o(): c_2 = apply { builder.close() }
}
