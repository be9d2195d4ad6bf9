/*
 * Draws the discover header as one row: a rounded, clickable search box that takes the remaining
 * width, followed by a filter icon button. The composable body is built as a lambda and then run
 * with the caller's composer.
 */
package app.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telberia.podcast.R

/** The search screens' bars. */
object SearchBars {
    /**
     * The discover screen's header (lowered): a search box that opens the search screen ([onSearchClick]) and a
     * filter button ([onFilterClick]).
     */
    @JvmStatic
    fun discoverHeader(onSearchClick: Function0<*>, onFilterClick: Function0<*>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the box all the width the IconButton leaves, so the button
                // keeps its own size at the row's end.
                Surface(
                    Modifier.weight(1f).clickable { onSearchClick.invoke() },
                    shape = RoundedCornerShape(24.dp),
                    color = MaterialTheme.colorScheme.surfaceVariant,
                ) {
                    // The inner row's padding sets the box's height and insets the icon and hint
                    // from its rounded edges.
                    Row(Modifier.padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                        Icon(Icons.Filled.Search, contentDescription = null)
                        // The hint is plain text, not an input field, so a tap anywhere on the
                        // surface reaches onSearchClick.
                        Text(stringResource(R.string.search_hint), Modifier.padding(start = 8.dp))
                    }
                }
                IconButton(onClick = { onFilterClick.invoke() }) { Icon(Icons.Filled.FilterList, contentDescription = null) }
            }
        }
        // The cast calls the lambda directly with the caller's composer and passes 0, not changed,
        // as the change flags.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
