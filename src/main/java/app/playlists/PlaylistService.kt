package app.playlists

/** The playlist Retrofit service that DI creates (SwitchingProvider3 binding 106) is the playlists API. */
typealias PlaylistService = PlaylistApi
