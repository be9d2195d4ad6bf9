package R8

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import episode.ui.EpisodeUIModel

/**
 * The episode grid's content (UiHelpers.episodeGrid): one ranked episode card per item of [items], ranked from 1
 * in list order, each with the grid's callbacks.
 */
class s1_2(
    @JvmField val items: ArrayList<*>,
    @JvmField val onTogglePlay: Function1<*, *>,
    @JvmField val onItemClicked: Function1<*, *>,
    @JvmField val onItemLongClicked: Function1<*, *>,
    @JvmField val onContextActionClicked: Function1<*, *>,
) : Function1<LazyGridScope, Unit> {
    override fun invoke(scope: LazyGridScope) {
        scope.items(items.size) { index ->
            com.bumptech.glide.UiHelpers.rankedEpisodeCard(
                items[index] as EpisodeUIModel, (index + 1).toString(), onTogglePlay, onItemClicked, onItemLongClicked,
                onContextActionClicked, Modifier, currentComposer, 0,
            )
        }
    }
}
