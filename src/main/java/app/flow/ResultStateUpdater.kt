/*
 * State-transforming function chosen by kind. Kind 0 marks a profile episode action pending with
 * the episode's id. Kind 1 stores the episode as loaded. Any other kind stores it in media details
 * while keeping the existing playable link.
 */
package app.flow

import app.episode.PlayableMediaDetailsUIState
import app.episode.detail.EpisodeLoadState
import app.home.model2.PodcastEpisode
import app.state.UserTimelineProfileUIState
import app.ui3.Done
import app.ui3.Pending

class ResultStateUpdater(val episode: PodcastEpisode, val kind: Int) : (Any) -> Any {
    override fun invoke(state: Any): Any = when (kind) {
        0 -> (state as UserTimelineProfileUIState).copy(episodeActionState = Pending(null, episode.details.id))
        1 -> (state as EpisodeLoadState).copy(loadState = Done, episode = episode)
        else -> {
            val current = state as PlayableMediaDetailsUIState
            // Keep the media URL of the episode already in the state when there is one
            val mediaUrl = current.episode?.details?.playableLink ?: episode.details.playableLink
            // For example, if the state holds an episode with link A and the new episode has link
            // B, the result keeps A; with no episode in the state, B is used.
            val updated = PodcastEpisode(episode.details.copy(playableLink = mediaUrl))
            current.copy(loadState = Done, episode = updated)
        }
    }
}
