package app.timeline3

import androidx.appcompat.app.b_2
import episode.ui.EpisodeUIModel

/**
 * Wraps one article model so it can serve as TimelineFeedUIModel content.
 */
data class ArticleFeed(val article: EpisodeUIModel) : b_2()
