/*
 * Wraps one EpisodeUIModel from episode.ui as FeedContent for article posts.
 */
package app.timeline3

import app.timeline3.FeedContent as b_2
import episode.ui.EpisodeUIModel

data class ArticleFeed(val article: EpisodeUIModel) : b_2()
