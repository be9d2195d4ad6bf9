package placeholders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telberia.podcast.R

/**
 * The bar over the home screen with the premium entry (filled while [premiumHighlighted]). It reports its
 * expansion to [onHeightChanged]: 1 at the top of the list, 0 once the list is [scrolled].
 */
@Composable
fun HomeTopBar(onPremiumClick: () -> Unit, scrolled: Boolean, onHeightChanged: (Float) -> Unit, premiumHighlighted: Boolean) {
    LaunchedEffect(scrolled) { onHeightChanged(if (scrolled) 0f else 1f) }
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.End,
    ) {
        val label: @Composable () -> Unit = { Text(stringResource(R.string.premium_label)) }
        if (premiumHighlighted) {
            Button(onClick = onPremiumClick) { label() }
        } else {
            OutlinedButton(onClick = onPremiumClick) { label() }
        }
    }
}
