package app.episode.details

import app.home.model2.Podcast
import app.ui.compose3.ScreenComposables

/**
 * The episode details screen's crew section: the episode's show ([episode], whose crew list the
 * follow updaters rewrite) and the state of the last follow/unfollow request ([unfollowAction]).
 */
data class EpisodeDetailsUIState(
    val episode: Podcast? = null,
    val unfollowAction: ScreenComposables? = null,
)
