/*
 * Item content for lazy lists and grids that picks one of three layouts by kind: podcast covers in
 * two styles, or a numbered chapter row. The first constructor takes kind from the caller, and the
 * second fixes it to 2 for chapters. For each index n, invoke casts items[n] and extra to the
 * types its branch expects, so mismatched data throws ClassCastException.
 */
package app.lambda

import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.ui.Modifier
import app.timeline2.FragmentCallbackAdapter
import app.playback2.PlayerFunctionAdapter
import app.podcast.ui2.ChapterUIModel
import app.home.model.LiteOblaViaModel
import app.home.model.PodcastsSectionUIModel
import app.lambda.BoundCallback as ActionDispatchLambda
import app.ui.compose3.ComposeUiHelpers
import app.ui3.PodcastScreens

class LazyItemContent3 : Function4<Any, Int, Composer, Int, Unit> {
    val kind: Int
    val items: List<*>
    val callback: Function1<*, *>
    val size: Float
    val extra: Any

    constructor(items: ArrayList<*>, extra: Any, callback: Function1<*, *>, size: Float, kind: Int) {
        this.kind = kind
        this.items = items
        this.extra = extra
        this.callback = callback
        this.size = size
    }

    /**
     * Here extra receives onChapterClick and callback receives onItemClick, and the chapter branch
     * casts both back to PlayerFunctionAdapter.
     */
    constructor(chapters: List<*>, itemSpacing: Float, onChapterClick: PlayerFunctionAdapter, onItemClick: PlayerFunctionAdapter) {
        this.kind = 2
        this.items = chapters
        this.callback = onItemClick
        this.size = itemSpacing
        this.extra = onChapterClick
    }

    override fun invoke(itemScope: Any, n: Int, composer: Composer, n2: Int) {
        when (kind) {
            0 -> {
                val liteOblaViaModel = items[n] as LiteOblaViaModel
                val modifier = d_2.k(Modifier, size)
                // extra fills the first callback slot and callback the second, while kind 1 puts
                // callback first and passes size where this branch passes a modifier.
                PodcastScreens.PodcastCover(liteOblaViaModel, extra as FragmentCallbackAdapter, callback, modifier, 0.0f, composer, 0, 16)
            }
            1 -> {
                val liteModel = items[n] as LiteOblaViaModel
                (extra as PodcastsSectionUIModel).podcasts.size
                PodcastScreens.PodcastCover(liteModel, callback, null, null, size, composer, 384, 8)
            }
            else -> {
                val uiModel = items[n] as ChapterUIModel
                // Shown numbers are 1-based, so index 0 appears as 1.
                val listIndex = n + 1
                val currentRow = extra as PlayerFunctionAdapter
                // The eager or runs both changed checks every time, and the action is rebuilt only
                // when currentRow or uiModel changes.
                val rememberedAction = composer.cache(composer.changed(currentRow) or composer.changed(uiModel)) {
                    ActionDispatchLambda(9, currentRow, uiModel)
                }
                ComposeUiHelpers.ChapterItem(
                    listIndex,
                    uiModel,
                    size,
                    rememberedAction,
                    callback as PlayerFunctionAdapter,
                    null,
                    composer,
                    0
                )
            }
        }
    }
}
