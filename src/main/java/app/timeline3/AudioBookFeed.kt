package app.timeline3

import app.timeline3.FeedContent as b_2
import episode.ui.EpisodeUIModel

/**
 * Audio book variant; it uses EpisodeUIModel, not EpisodeUIModel like ArticleFeed.
 */
data class AudioBookFeed(val audioBook: EpisodeUIModel) : b_2()
