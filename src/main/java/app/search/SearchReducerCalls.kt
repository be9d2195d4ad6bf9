package app.search

import app.home.model2.PodcastEpisode
import app.timeline.model.EpisodeTimelineFeedContent
import app.ui.helpers.UiHelpers

// The timeline feed content's members SearchReducer reads (variants 13 to 16).

/** The episode a feed entry is about; null for entries that carry no episode. */
internal val UiHelpers.episode: PodcastEpisode? get() = (this as? EpisodeTimelineFeedContent)?.episode

/** The podcast (its channel name) of the episode a feed entry is about; null without one. */
internal val UiHelpers.podcast: String? get() = episode?.mediaContentData?.channelName

/** [count] rows drawn by [itemContent] (the placeholder rows of a loading list), without keys or content types. */
internal fun androidx.compose.foundation.lazy.LazyListScope.items(
    count: Int,
    itemContent: @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit,
) {
    items(count = count, key = null, itemContent = itemContent)
}
