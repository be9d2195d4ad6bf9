package app.player3

/** The playlist a play event belongs to, as PlaybackAnalyticsReporter is given it; it reads no member of it yet. */
interface PlaylistInfo
