package L

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * The measure policy of SimpleLayout (R8 name of its lambda, [a]): every child is measured with the incoming
 * constraints and placed at the top start; the layout takes the widest and the tallest child's size.
 */
object H_2 {
    @JvmField
    val a: MeasurePolicy = SimpleLayoutPolicy

    private object SimpleLayoutPolicy : MeasurePolicy {
        override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
            val placeables = measurables.map { it.measure(constraints) }
            val width = placeables.maxOfOrNull { it.width } ?: 0
            val height = placeables.maxOfOrNull { it.height } ?: 0
            return layout(width, height) {
                placeables.forEach { it.place(0, 0) }
            }
        }
    }
}
