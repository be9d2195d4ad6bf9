/*
 * Composes one timeline item per lazy-list index: it reads the item, checks whether the index lies
 * before the last itemFlags entry, remembers a ContinuationCallback built from selector and item,
 * and passes these with the captured handlers to j.E. Dirty bits for scope and index let the body
 * be skipped when neither changed and the composer is skipping. Two nested replace groups wrap the
 * body and the remembered callback and close in reverse order.
 */
package app.feed2

import V.l_2
import V.p_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.core.widget.j
import app.details.compose.ContinuationCallback
import app.timeline2.FragmentCallbackAdapter
import app.timeline2.TimelineFeedsFunction1
import app.timeline3.TimelineFeedUIModel

class LazyItemLambda(
    private val items: ArrayList<TimelineFeedUIModel>,
    private val itemFlags: ArrayList<Any?>,
    private val hasNext: Boolean,
    private val selector: FragmentCallbackAdapter,
    private val onEpisodeClicked: TimelineFeedsFunction1,
    private val onAudioBookClicked: TimelineFeedsFunction1,
    private val onArticleClicked: TimelineFeedsFunction1,
    private val onPlaylistClicked: TimelineFeedsFunction1,
    private val onReactionClicked: (Any?) -> Unit,
    private val onUserClicked: (Any?) -> Unit,
    private val onContextAction: FragmentCallbackAdapter,
    private val onShareClicked: TimelineFeedsFunction1,
    private val onMoreClicked: FragmentCallbackAdapter,
    private val getMoreData: (Any?) -> Unit
) : Function4<LazyItemScope, Int, p_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: p_2,
        i2: Int
    ) {
        var dirty = i2
        if ((i2 and 6) == 0) {
            dirty = (if (composer.changed(lazyItemScope)) 4 else 2) or i2
        }
        if ((i2 and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skip the item when neither the scope nor the index changed
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val item = items[index]
            composer.startReplaceGroup(-1564698992)
            // Measured against itemFlags, not items: with five flags, index 3 gives true and index
            // 4 false; with no flags the limit is -1, so every index gives false.
            val isNotLastItem = index < itemFlags.size - 1

            // Remembered per selector and item
            composer.startReplaceGroup(88076271)
            // Using or rather than || means both changed calls run on every pass, so the second
            // comparison still runs when the first reports a change.
            val invalid = composer.changed(selector) or composer.changed(item)
            var onMoreClickedWrapper = composer.rememberedValue()
            // The callback is rebuilt only when selector or item changed or the stored value is
            // l_2.a; otherwise the same instance is reused across recompositions.
            if (invalid || onMoreClickedWrapper === l_2.a) {
                onMoreClickedWrapper = ContinuationCallback(3, selector, item)
                composer.updateRememberedValue(onMoreClickedWrapper)
            }
            composer.endReplaceGroup()

            j.E(
                item,
                hasNext,
                onMoreClickedWrapper as (Any?) -> Unit,
                onEpisodeClicked,
                onAudioBookClicked,
                onArticleClicked,
                onPlaylistClicked,
                onReactionClicked,
                onUserClicked,
                onContextAction,
                onShareClicked,
                onMoreClicked,
                getMoreData,
                null,
                isNotLastItem,
                false,
                false,
                false,
                0.0f,
                0,
                composer,
                0,
                24576,
                0,
                2031616
            )
            composer.endReplaceGroup()
        }
    }
}
