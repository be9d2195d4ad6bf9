/*
 * Fetches Compose's row measure policy for a horizontal arrangement and a vertical alignment from
 * within composition. The composable rowMeasurePolicy is wrapped in a lambda, and that lambda is
 * called as a plain function of the caller's composer and a changed int.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package A

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** RowKt: b = rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
object t0_2 {
    @JvmStatic
    fun b(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy {
        val body: @Composable () -> MeasurePolicy = { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }
        // The lambda's result is the policy itself, so the cast keeps MeasurePolicy as its return
        // type; the changed flags go in as 0.
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> MeasurePolicy)(composer, 0)
    }
}
