/*
 * Wraps an EpisodeUIModel from app.podcast.ui2 as FeedContent for episode posts.
 */
package app.timeline3

import app.timeline3.FeedContent as b_2
import app.podcast.ui2.EpisodeUIModel

data class EpisodeFeed(val episode: EpisodeUIModel) : b_2()
