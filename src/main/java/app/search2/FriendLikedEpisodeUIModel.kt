/*
 * Immutable UI model that pairs a string id with a minimal user and an episode.
 */
package app.search2

import app.home.model.MinimalUserUiModel
import app.podcast.ui2.EpisodeUIModel

data class FriendLikedEpisodeUIModel(
  val id: String,
  val author: MinimalUserUiModel,
  val episode: EpisodeUIModel,
)
