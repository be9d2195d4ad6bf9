/*
 * Fills a LazyListScope for the transcript in a fixed order: a leading item, an optional header,
 * one entry per item, and a footer. Row content is delegated to a single TranscriptItemsContent
 * shared by all rows. That object receives the click view model, search state and the shared
 * offset states.
 */
package app.player.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.playback2.PodcastPlayerViewModel
import app.podcast.ui2.ScrollUIModelType

class LazyColumnBuilder(
    private val showHeader: Boolean,
    private val items: List<ScrollUIModelType>,
    private val onItemClick: PodcastPlayerViewModel,
    private val isSearching: Boolean,
    private val searchIndex: Int,
    private val lastWordOffsetInWindow: MutableFloatState,
    private val matchedWordOffsetMap: MutableState<MutableMap<Float, Float>>
) : Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        // Because of these fixed items, items[0] sits at list index 1 without the header and at
        // list index 2 with it.
        listScope.item(content = TranscriptListItems.leading)
        if (showHeader) {
            listScope.item(content = TranscriptListItems.header)
        }
        val size = items.size
        // The row content receives isSearching as its showHeader and searchIndex as its
        // selectedIndex.
        val content = TranscriptItemsContent(
            items = items,
            viewModel = onItemClick,
            showHeader = isSearching,
            selectedIndex = searchIndex,
            lastWordOffsetInWindow = lastWordOffsetInWindow,
            matchedWordOffsetMap = matchedWordOffsetMap
        )
        // Each list index maps directly to the same index in items.
        listScope.items(size) { index -> with(content) { invoke(index) } }
        // The footer always comes last, after every item.
        listScope.item(content = TranscriptListItems.footer)
    }
}
