/*
 * Composes a Spacer with the given modifier into a caller-supplied composer by calling a
 * composable lambda as a plain function of the composer and a changed int.
 */
package A

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** SpacerKt: b = Spacer(modifier). */
object b_2 {
    @JvmStatic
    fun b(composer: Composer, modifier: Modifier) {
        val body: @Composable () -> Unit = { Spacer(modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
