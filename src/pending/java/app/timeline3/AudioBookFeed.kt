package app.timeline3

import androidx.appcompat.app.b_2
import episode.ui.EpisodeUIModel2

/**
 * Audio book variant; it uses EpisodeUIModel2, not EpisodeUIModel like ArticleFeed.
 */
data class AudioBookFeed(val audioBook: EpisodeUIModel2) : b_2()
