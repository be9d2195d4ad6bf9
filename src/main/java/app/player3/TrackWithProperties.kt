package app.player3

/** A resolved playable track: the episode carrying the link to play, and which link it is. */
typealias TrackWithProperties = EpisodeWithProperTrack
