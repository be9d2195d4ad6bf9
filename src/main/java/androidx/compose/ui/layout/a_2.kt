package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

/** R8-merged LayoutModifierKt / OnRemeasuredModifierKt facade: only the members the app calls. */
@Suppress("UNCHECKED_CAST")
object a_2 {
    /** Modifier.layout(measure): the lowered measure block gets (MeasureScope, Measurable, Constraints). */
    @JvmStatic
    fun b(modifier: Modifier, measure: Function3<*, *, *, *>): Modifier =
        modifier.layout { measurable: Measurable, constraints: Constraints ->
            (measure as (Any?, Any?, Any?) -> Any?).invoke(this, measurable, constraints) as MeasureResult
        }

    /** Modifier.onSizeChanged(onSizeChanged). */
    @JvmStatic
    fun d(modifier: Modifier, onSizeChanged: Function1<*, *>): Modifier =
        modifier.onSizeChanged { size: IntSize -> (onSizeChanged as (Any?) -> Any?).invoke(size) }
}
