/*
 * Draws one share option as a full-width row, padded 16dp at the sides and 12dp vertically, with
 * its children centred vertically: a 24dp icon, a 16dp gap, then a column holding the title over
 * the subtitle. The icon and both strings come from the option's resource ids. The body is built
 * as a composable lambda and run with the caller's composer.
 */
package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.home.model.ShareOptionBase

/** A share-sheet option's row (lowered): its icon, then its title over its subtitle. */
@Suppress("UNUSED_PARAMETER")
fun StatItem(option: ShareOptionBase, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // contentDescription is null, so the icon adds no spoken label and the texts beside it
            // describe the option.
            Icon(painterResource(option.iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
            Spacer(Modifier.width(16.dp))
            Column {
                // The title uses bodyLarge and the subtitle under it bodySmall, so the larger
                // first line names the option.
                Text(stringResource(option.titleRes), style = MaterialTheme.typography.bodyLarge)
                Text(stringResource(option.subtitleRes), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}
