package app.playlists.recommended

/** A card of the recommended playlists screen: the recommended playlist itself (RecommendedPlaylistUIModel). */
typealias RecommendedPlaylistCardUIModel = RecommendedPlaylistUIModel
