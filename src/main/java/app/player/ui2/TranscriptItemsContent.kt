/*
 * Supplies the per-index content for transcript rows. ChapterUI entries become ChapterRowItem.
 * ParagraphUI entries become ParagraphItem, wired with callbacks that write the last-word offset
 * and matched-word offsets into shared state. Any other model type throws.
 */
package app.player.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.playback2.PodcastPlayerViewModel
import app.podcast.ui2.ChapterUI
import app.podcast.ui2.ParagraphUI
import app.podcast.ui2.ScrollUIModelType

/**
 * Custom lambda composable for LazyListScope.items content.
 */
class TranscriptItemsContent(
    private val items: List<ScrollUIModelType>,
    private val viewModel: PodcastPlayerViewModel,
    private val showHeader: Boolean,
    private val selectedIndex: Int,
    private val lastWordOffsetInWindow: MutableFloatState,
    private val matchedWordOffsetMap: MutableState<MutableMap<Float, Float>>
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // index must lie within items.
        val uiModel = items[index]
        when (uiModel) {
            is ChapterUI -> {
                ChapterRowItem(item = uiModel)
            }
            is ParagraphUI -> {
                // Remembered without keys, so the callback instance stays the same across
                // recompositions of this row. Each call overwrites the shared float with the
                // latest offset.
                val lastWordOffsetUpdater = remember {
                    { offset: Float -> lastWordOffsetInWindow.floatValue = offset }
                }
                // Also remembered once per row, so ParagraphItem always gets the same updater,
                // which writes into the shared map.
                val offsetUpdater = remember { MatchedWordOffsetUpdater(matchedWordOffsetMap) }
                ParagraphItem(
                    item = uiModel,
                    viewModel = viewModel,
                    onLastWordOffsetChange = lastWordOffsetUpdater,
                    onMatchedWordOffsetChange = offsetUpdater,
                    showHeader = showHeader,
                    selectedIndex = selectedIndex
                )
            }
            else -> {
                // Any model type other than the two handled ones makes composition throw here.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
