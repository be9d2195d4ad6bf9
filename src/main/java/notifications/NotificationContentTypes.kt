package notifications

/** The playlist a notification points at (the "playlist" object of a notification). */
typealias Playlist = MinimalPlaylistResponse

/** The episode a notification points at (the "episode" object of a notification). */
typealias Episode = MinimalEpisodeResponse

/** The podcast a notification points at (the "channel" object of a notification). */
typealias Podcast = MinimalPodcastResponse
