package app.timeline.model

/** A timeline feed's Playlist content (PlaylistTimelineFeedContent). */
typealias PlaylistFeedContent = PlaylistTimelineFeedContent
