/*
 * Holds reusable composable slots for lazy lists and app bars: a centered loading spinner row, a
 * full-width divider, and an empty actions slot. Colors come from the Material theme, so the
 * spinner and divider follow the active color scheme.
 */
package app.episode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.episode.dividerColor

object ScreenSlotLambda {

    val loadingItem: @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 8dp top padding sits inside the 32dp size, so it shrinks the indicator's drawing
            // area rather than adding space above it.
            CircularProgressIndicator(
                modifier = Modifier.size(32.dp).padding(top = 8.dp),
                color = MaterialTheme.colorScheme.secondary,
            )
        }
    }

    /**
     * dividerColor is an extension on the color scheme, imported from this package.
     */
    val dividerItem: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.dividerColor,
        )
    }

    // The app bar shows no custom actions here.
    val emptyAppBarActions: @Composable RowScope.() -> Unit = {}
}
