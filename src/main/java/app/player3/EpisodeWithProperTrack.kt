/*
 * Pairs an episode with the track type chosen for playing it.
 */
package app.player3

import app.home.model2.Episode

data class EpisodeWithProperTrack(val playableMedia: Episode, val trackType: TrackType)
