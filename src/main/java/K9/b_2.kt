/*
 * Holds a single prebuilt composable lambda, a, which wraps SubmitLabel under a fixed key.
 * SubmitLabel draws the localized submit text, or skips when nothing changed.
 */
package K9

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.telberia.podcast.R

/** R8-merged static composable lambdas: [a] = the RSS link card's submit button content (the "submit" label). */
object b_2 {
    @JvmField
    val a: d0.a_2 = d0.a_2(-1433617530, SubmitLabel(), false)

    private class SubmitLabel : Function3<RowScope, Composer, Int, Unit> {
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
            // A result of 16 means bit 4 is set and the force bit 0 is clear; if the composer is
            // also skipping, the previous output is reused.
            if ((changed and 17) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            // The label is cast to its (Composer, Int) form and called with the outer composer and
            // 0 flags, so Text composes inside this group.
            val body: @Composable () -> Unit = { Text(stringResource(R.string.submit)) }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}
