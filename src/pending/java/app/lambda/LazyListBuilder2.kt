/*
 * Lazy list or grid builder whose four constructors each fix kind to a value from 0 to 3 and store
 * items, extra, option and itemSpacing. When invoked with a scope, it casts the scope and
 * registers items.size entries, with item content chosen by kind. Kinds 0 and 1 need a
 * LazyGridScope, kinds 2 and 3 need a LazyListScope, and a wrong scope throws ClassCastException.
 */
package app.lambda

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.timeline2.FragmentCallbackAdapter
import app.home.screen.SectionListingActionLambda
import app.ui.compose.ListItemLambda
import app.details.compose.ItemIndexLambda
import app.playback2.PlayerFunctionAdapter

class LazyListBuilder2 : Function1<Any?, Unit> {
    val items: List<*>
    val extra: Function<*>
    /**
     * Set by the constructor used: kinds 0 and 1 build grids and kinds 2 and 3 build lists, and
     * only kind 3 accepts a plain List.
     */
    val kind: Int
    val option: Function1<*, *>
    val itemSpacing: Float

    // The first float argument is not stored.
    constructor(items: ArrayList<*>, spacing: Float, extra: FragmentCallbackAdapter, onItemClick: Function1<*, *>, itemSpacing: Float) {
        kind = 0
        this.items = items
        this.extra = extra
        option = onItemClick
        this.itemSpacing = itemSpacing
    }

    constructor(items: ArrayList<*>, onPodcastClicked: Function1<*, *>, extra: Function1<*, *>, itemSpacing: Float) {
        kind = 2
        this.items = items
        option = onPodcastClicked
        this.extra = extra
        this.itemSpacing = itemSpacing
    }

    constructor(items: ArrayList<*>, extra: SectionListingActionLambda, onPodcastClicked: Function1<*, *>, itemSpacing: Float) {
        kind = 1
        this.items = items
        this.extra = extra
        option = onPodcastClicked
        this.itemSpacing = itemSpacing
    }

    constructor(chapters: List<*>, itemSpacing: Float, onChapterClick: PlayerFunctionAdapter, onItemClick: PlayerFunctionAdapter) {
        kind = 3
        items = chapters
        extra = onChapterClick
        option = onItemClick
        this.itemSpacing = itemSpacing
    }

    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                scope as LazyGridScope
                // Kinds 0 to 2 come from constructors that accept only ArrayList, so this cast
                // holds.
                val list = items as ArrayList<*>
                val callbacks = extra as FragmentCallbackAdapter
                val size = list.size
                val contentType = ListItemLambda(15, list)
                // LazyItemContent3 kind 0 draws each entry as a podcast cover using callbacks and
                // option.
                val itemContent = LazyItemContent3(list, callbacks, option, itemSpacing, 0)
                scope.items(count = size, contentType = contentType, itemContent = itemContent)
            }
            1 -> {
                scope as LazyGridScope
                val list = items as ArrayList<*>
                val onPodcastClicked = option
                val size = list.size
                val contentType = ListItemLambda(14, list)
                // BookAuthorPresenter receives the same list twice.
                val bookAuthorPresenter = BookAuthorPresenter(list, list, extra as SectionListingActionLambda, onPodcastClicked, itemSpacing)
                scope.items(count = size, contentType = contentType, itemContent = bookAuthorPresenter)
            }
            2 -> {
                scope as LazyListScope
                val list = items as ArrayList<*>
                val onPodcastClicked = option
                val size = list.size
                val itemContent = ItemContent(list, onPodcastClicked, extra as Function1<*, *>, itemSpacing)
                // No contentType is given here, unlike the other three kinds.
                scope.items(count = size, itemContent = itemContent)
            }
            else -> {
                scope as LazyListScope
                val chapters = items
                val onChapterClick = extra as PlayerFunctionAdapter
                val onItemClick = option as PlayerFunctionAdapter
                val size = chapters.size
                val contentType = ItemIndexLambda(chapters, 16)
                // The chapter constructor of LazyItemContent3 sets its own kind to 2, which gives
                // numbered chapter rows starting at 1.
                val itemContent = LazyItemContent3(chapters, itemSpacing, onChapterClick, onItemClick)
                // Passing null as the key leaves Compose to key each item by its index.
                scope.items(size, null, contentType, itemContent)
            }
        }
    }
}
