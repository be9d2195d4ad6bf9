package app.lambda

import app.podcast.ui2.EpisodeUIModel

/** Whether an episode of a list is the one playing. */
sealed interface EpisodePlayState {
    /** The episode is the player's current, playing item. */
    data object Playing : EpisodePlayState

    /** The episode is not playing. */
    data object NotPlaying : EpisodePlayState
}

/** The play state of one list episode, as the list items read it (`status.state`). */
data class EpisodeStatus(val state: EpisodePlayState)

/** Looks the play state of [episode] up from its model. */
fun episodeStatus(episode: EpisodeUIModel): EpisodeStatus =
    EpisodeStatus(if (episode.isPlaying) EpisodePlayState.Playing else EpisodePlayState.NotPlaying)
