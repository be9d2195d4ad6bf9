/*
 * Lets lowered code place a foundation Spacer, passing the composer first.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Spacer(modifier) called from lowered code (composer first). */
fun Spacer(composer: Composer, modifier: Modifier) {
    // Wraps the call in a composable lambda and then runs it on the given composer with flags 0.
    val body: @Composable () -> Unit = { androidx.compose.foundation.layout.Spacer(modifier) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}
