/*
 * Content for an animated visibility block: a padded, full-width column with items spaced 8dp
 * apart. A filled button calls onRateUsOnPlayStoreClicked and a text button below it calls
 * onLaterBtnClicked. Both labels come from string resources, and the column is run directly with
 * the given composer.
 */
package Bb

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telberia.podcast.R

/**
 * R8-merged animated content of the rating prompt's store step (e_2.e, kind 3): "rate now" runs
 * [onRateUsOnPlayStoreClicked], "not now" runs [onLaterBtnClicked].
 */
class y_2(
    @JvmField val kind: Int,
    @JvmField val onRateUsOnPlayStoreClicked: Function0<*>,
    @JvmField val onLaterBtnClicked: Function0<*>,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // The column is kept in a local composable lambda so it can be run with the composer this
        // method receives.
        val body: @Composable () -> Unit = {
            Column(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The primary action; whatever the callback returns is discarded.
                Button(onClick = { onRateUsOnPlayStoreClicked.invoke() }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.rating_rate_now))
                }
                // The secondary action, shown as a lighter text button below the primary one.
                TextButton(onClick = { onLaterBtnClicked.invoke() }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.rating_not_now))
                }
            }
        }
        // At runtime a composable lambda without parameters takes the composer and a changed mask;
        // 0 passes no change information.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
