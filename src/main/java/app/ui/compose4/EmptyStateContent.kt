/*
 * Shows a progress indicator centered on a padded full-screen box, and wraps the same content as a
 * lazy list item so a list can show the spinner in place of its rows.
 */
package app.ui.compose4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.screenPadding

@Composable
fun EmptyStateContent() {
    // fillMaxSize comes before screenPadding, so the box takes the whole space and then insets its
    // content, and the Column centers within the padded area.
    Box(modifier = Modifier.fillMaxSize().screenPadding()) {
        Column(modifier = Modifier.align(Alignment.Center)) {
            CircularProgressIndicator(
                color = MaterialTheme.colorScheme.primary,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .align(Alignment.CenterHorizontally),
            )
        }
    }
}

/** [EmptyStateContent] as a lazy list item's content (the list's only item while it has nothing to show). */
val EmptyStateItem: @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit = { EmptyStateContent() }
