package app.playback2

import app.home.model2.Episode

/** The episode the full player shows, with whether the user marked it favourite (StateUpdater kind 10 flips it). */
data class PlayerEpisode(
    val media: Episode,
    val isFavorite: Boolean = false,
)
