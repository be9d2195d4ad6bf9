package app.player3

import app.home.model2.Episode

/**
 * What AudioLinkRepository.getTrackFlow resolves: the episode; playableMedia true follows the
 * episode's live updates from its source (false resolves the given episode once); needsDownload
 * true tolerates a missing link (the episode is about to be downloaded).
 */
data class TrackParams(
    val episode: Episode,
    val playableMedia: Boolean,
    val needsDownload: Boolean,
)
