/*
 * Draws one full-width row, padded 16dp at the sides and 8dp above and below, with a single text
 * button pushed to its end by the End arrangement; tapping it calls onDone, and its label is the
 * skip string resource.
 */
package app.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The app tour's button row (lowered): one end-aligned skip button that calls [onDone] (the home screen passes
 * `homeViewModel::onAppTourCompleted`).
 */
@Suppress("UNUSED_PARAMETER")
fun ButtonRow(onDone: () -> Unit, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.End,
        ) {
            TextButton(onClick = onDone) {
                Text(stringResource(com.telberia.podcast.R.string.interests_skip))
            }
        }
    }
    // The composable lambda is invoked as a plain function with the caller's composer, and 0 is
    // passed in place of the incoming changed flags.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}
