/*
 * Supplies the per-index content for a lazy list of episodes. It wraps each row in DraggableItem
 * and creates a DraggableItemContent for it. Every row shares the same view models and offset
 * states.
 */
package app.player.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.playback2.PodcastPlayerViewModel
import app.podcast.ui2.Episode
import app.ui.compose4.TabDragState

/**
 * Custom lambda composable for LazyListScope.items content.
 */
class LazyItemsContent(
    private val items: List<Episode>,
    private val contentSpec: TabDragState,
    private val viewModel: PodcastPlayerViewModel,
    private val onSelect: PodcastPlayerViewModel,
    private val matchedWordOffsetMap: MutableState<MutableMap<Float, Float>>,
    private val lastWordOffsetInWindow: MutableIntState
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // index must lie within items, or the lookup throws.
        val item = items[index]
        // A new DraggableItemContent is built on each call. viewModel handles the row click, while
        // onSelect goes to the card.
        DraggableItem(contentSpec, index) { isDragging ->
            DraggableItemContent(
                itemScope = this@invoke,
                dragViewModel = viewModel,
                item = item,
                index = index,
                itemViewModel = onSelect,
                matchedWordOffsetMap = matchedWordOffsetMap,
                lastWordOffsetInWindow = lastWordOffsetInWindow
            )(this, isDragging)
        }
    }
}
