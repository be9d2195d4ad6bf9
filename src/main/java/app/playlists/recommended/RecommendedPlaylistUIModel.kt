package app.playlists.recommended

/** A recommended playlist card: the home playlist model (id, isSubscribed) that the playlists repository emits. */
typealias RecommendedPlaylistUIModel = app.home.model2.Playlist
