/*
 * Wraps material3's circular and linear progress indicators for positional calls with a default
 * bit mask. Each parameter whose bit is set, and a null modifier, takes the matching
 * ProgressIndicatorDefaults value. Colours arrive as packed Longs, and stroke widths and gap sizes
 * arrive as plain dp counts.
 */
package S

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/** material3 ProgressIndicatorKt (R8-merged): b = CircularProgressIndicator, d = LinearProgressIndicator. */
@OptIn(ExperimentalMaterial3Api::class)
object T0_2 {
    /**
     * Kotlin's infix and binds tighter than !=, so this tests (default and (1 shl i)) != 0;
     * default = 0b10110 marks bits 1, 2 and 4.
     */
    private fun bit(default: Int, i: Int) = default and (1 shl i) != 0

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap); bit i = param i default. */
    @JvmStatic
    fun b(strokeWidth: Float, strokeCap: Int, changed: Int, default: Int, color: Long, trackColor: Long, composer: Composer, modifier: Modifier?) {
        // A strokeWidth of 4f with bit 2 clear becomes 4.dp; with bit 2 set, the library
        // CircularStrokeWidth is used instead.
        val body: @Composable () -> Unit = {
            CircularProgressIndicator(
                modifier = if (bit(default, 0) || modifier == null) Modifier else modifier,
                color = if (bit(default, 1)) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
                strokeWidth = if (bit(default, 2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
                trackColor = if (bit(default, 3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
                strokeCap = if (bit(default, 4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else StrokeCap.Butt,
            )
        }
        // Runs the lambda with the caller's composer, so the indicator is emitted into the
        // caller's composition.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize); bit i = param i default. */
    @JvmStatic
    fun d(gapSize: Float, strokeCap: Int, changed: Int, default: Int, color: Long, trackColor: Long, composer: Composer, modifier: Modifier?) {
        // Here trackColor is bit 2 and gapSize is bit 4, so the bit numbers differ from b's for
        // the same names. A gapSize of 2f with bit 4 clear becomes 2.dp.
        val body: @Composable () -> Unit = {
            LinearProgressIndicator(
                modifier = if (bit(default, 0) || modifier == null) Modifier else modifier,
                color = if (bit(default, 1)) ProgressIndicatorDefaults.linearColor else Color(color.toULong()),
                trackColor = if (bit(default, 2)) ProgressIndicatorDefaults.linearTrackColor else Color(trackColor.toULong()),
                strokeCap = if (bit(default, 3)) ProgressIndicatorDefaults.LinearStrokeCap else StrokeCap.Butt,
                gapSize = if (bit(default, 4)) ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else gapSize.dp,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
