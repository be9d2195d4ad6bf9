package R8

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope

/**
 * R8-merged lazy contents of UiHelpers' podcast lists, one card per podcast; a click calls onPodcastClicked
 * with the podcast. 0 = PodcastsGrid (grid; the itemState is passed on unread), 1 = PodcastsHorizontalGrid
 * (grid; visibleCount and itemState are passed on unread), 2 = PodcastsRow (row; a play button calls
 * onPlayClicked with the podcast).
 */
class o0_2 private constructor(
    @JvmField val items: List<*>,
    @JvmField val onPodcastClicked: Any?,
    @JvmField val onPlayClicked: Any?,
    @JvmField val itemWidth: Float,
    @JvmField val which: Int,
) : Function1<Any?, Unit> {
    constructor(items: ArrayList<*>?, itemState: qb.i_2?, onPodcastClicked: Function1<*, *>, itemWidth: Float) :
        this(items.orEmpty(), onPodcastClicked, null, itemWidth, 0)

    constructor(
        items: ArrayList<*>?, visibleCount: Float, itemState: qb.i_2?, onPodcastClicked: Function1<*, *>?, itemWidth: Float,
    ) : this(items.orEmpty(), onPodcastClicked, null, itemWidth, 1)

    constructor(items: ArrayList<*>?, onPodcastClicked: Function1<*, *>, onPlayClicked: Function1<*, *>?, itemWidth: Float) :
        this(items.orEmpty(), onPodcastClicked, onPlayClicked, itemWidth, 2)

    override fun invoke(scope: Any?) {
        if (scope is LazyGridScope) {
            scope.items(items.size) { index ->
                val item = items[index]
                HolderCard(item, itemWidth, onClick = { onPodcastClicked.call1(item) })
            }
        } else {
            (scope as LazyListScope).items(items.size) { index ->
                val item = items[index]
                HolderCard(
                    item, itemWidth,
                    onClick = { onPodcastClicked.call1(item) },
                    onPlay = if (onPlayClicked != null) ({ onPlayClicked.call1(item) }) else null,
                )
            }
        }
    }
}
