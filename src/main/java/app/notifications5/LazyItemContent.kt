/*
 * Shows a lazy-list item holding one centered 24 dp progress spinner in the theme's primary color.
 */
package app.notifications5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The LazyItemScope receiver limits calls to lazy-list item content; the body does not use it.
 */
@Composable
internal fun LazyItemScope.LazyItemContent() {
    // fillMaxWidth is what lets Arrangement.Center center the spinner; a Row that wraps its
    // content would leave it at the start.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = MaterialTheme.colors.primary,
        )
    }
}
