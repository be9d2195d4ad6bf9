package app.playback2

import app.home.model2.Episode

/** The episode the full player shows, with whether the user marked it favourite (StateUpdater kind 10 flips it). */
data class PlayerEpisode(
    val media: Episode,
    val isFavorite: Boolean = false,
    /** The episode's transcript in chunks, as the transcript search reads it (empty until loaded). */
    val scriptChunks: List<app.player3.FitChunkInfo> = emptyList(),
)
