/*
 * Fetches Compose's column measure policy for a vertical arrangement and a horizontal alignment
 * from within composition. The composable columnMeasurePolicy is wrapped in a lambda, and that
 * lambda is called as a plain function of the caller's composer and a changed int.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package A

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** ColumnKt: a = columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
object y_2 {
    @JvmStatic
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy {
        val body: @Composable () -> MeasurePolicy = { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
        // The lambda's result is the policy itself, so the cast keeps MeasurePolicy as its return
        // type; the changed flags go in as 0.
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> MeasurePolicy)(composer, 0)
    }
}
