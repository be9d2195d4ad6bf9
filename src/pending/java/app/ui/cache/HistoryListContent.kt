/*
 * Adds grouped history episodes to a LazyListScope. Each group may get a heading item, then one
 * item per episode, then an optional spacer item. The callbacks, the layout value and the mutable
 * history state are passed unchanged to LazyEpisodeItems for each episode.
 */
package app.ui.cache

import H0.o
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.details.compose.ItemIndexLambda
import app.episode.LazyEpisodeItems
import app.home.model2.Episode
import app.ui.compose3.ListAction

@OptIn(ExperimentalFoundationApi::class)
operator fun LazyListScope.invoke(
    historyItems: List<Pair<String, List<Episode>>>,
    showDivider: Boolean,
    onDelete: ItemIndexLambda,
    onPlay: ListAction,
    layoutInfo: o,
    onSelect: ListAction,
    historyList: MutableState<*>
){
    // Groups are emitted in list order. A blank or empty header skips the heading item, but that
    // group's episodes are still emitted.
    historyItems.forEachIndexed { index, (header, group) ->
        if (header.isNotBlank())
            item{
                Text(
                    modifier = Modifier
                        .padding(16.dp, 16.dp, 8.dp, 4.dp)
                        .semantics {
                            // Marks the text as a heading so accessibility services can move
                            // between groups.
                            heading()
                        },
                    text = header,
                    style = MaterialTheme.typography.titleSmall,
                    color = MaterialTheme.colorScheme.onSurface
                )
            }
        // No key is given to these items, so the list tracks them by position.
        items(group) { episode ->
            Column (modifier = Modifier.animateItemPlacement()){
                // Each episode receives its own group's header and episode list as one pair
                // through h.
                LazyEpisodeItems(
                    episode = episode,
                    onDeleteClick = onDelete,
                    onPlayOrToggle = onPlay,
                    layoutInformation = layoutInfo,
                    onLongClick = onSelect,
                    h = header to group,
                    shouldHideControls = true,
                    hList = historyList
                )
            }
        }
        // When showDivider is true, every group, the last one included, is followed by a 16 dp
        // spacer.
        if (showDivider) item {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
