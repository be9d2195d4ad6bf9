/*
 * Composes one draggable episode row. It builds the row's card, its details, and its click, reset
 * and long-click callbacks, then hands them to EpisodeItemView. Drag state controls the card
 * elevation. The row's LazyItemScope supplies the animated placement modifier. The shared offsets
 * map and last-word offset are both reset on long click.
 */
package app.player.ui2

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.playback2.PodcastPlayerViewModel
import app.podcast.ui2.Episode

class DraggableItemContent(
    private val itemScope: LazyItemScope,
    private val dragViewModel: PodcastPlayerViewModel,
    private val item: Episode,
    private val index: Int,
    private val itemViewModel: PodcastPlayerViewModel,
    private val matchedWordOffsetMap: MutableState<MutableMap<Float, Float>>,
    private val lastWordOffsetInWindow: MutableIntState,
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(scope: ColumnScope, isDragging: Boolean) {
        // Elevation animates toward 4 dp while dragging and back to 0 dp afterwards; the card
        // reads the current animated value.
        val elevation = animateDpAsState(if (isDragging) 4.dp else 0.dp)
        // animateItemPlacement needs a LazyItemScope receiver, which is why the item scope is kept
        // as a field; the API is experimental, hence the opt-in.
        val placementModifier = with(itemScope) { Modifier.animateItemPlacement() }
        // The flag ResetListenAction sets (a Boolean); the offsets map's state, handed to it before, then failed to clear.
        val listenReset = remember { mutableStateOf(false) }
        EpisodeItemView(
            { EpisodeItemCard(item, itemViewModel, elevation.value) },
            {
                EpisodeItemDetails(
                    index,
                    dragViewModel,
                    item,
                    matchedWordOffsetMap,
                    lastWordOffsetInWindow
                )
            },
            remember(dragViewModel, item) { { dragViewModel.onEpisodeClick(item) } },
            placementModifier,
            resetListenAction = remember(index) {
                ResetListenAction(index, listenReset, lastWordOffsetInWindow)
            },
            onLongClick = remember {
                {
                    // Long click empties the shared map in place and zeroes the last-word offset.
                    // Both changes are visible to every row sharing these states.
                    matchedWordOffsetMap.value.clear()
                    lastWordOffsetInWindow.intValue = 0
                }
            },
        )
    }
}
