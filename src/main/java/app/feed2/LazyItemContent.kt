/*
 * Draws a single 32 dp progress spinner tinted with the theme's secondary colour, centred
 * horizontally; it takes no parameters and holds no state.
 */
package app.feed2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemContent() {
    // fillMaxWidth gives the row the full width, so Center arrangement can put the spinner in the
    // middle.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
        CircularProgressIndicator(
            color = MaterialTheme.colorScheme.secondary, modifier = Modifier.size(32.dp)
        )
    }
}
