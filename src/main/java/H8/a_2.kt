package H8

/** The recommended playlists screen's UI state (R8 name). */
typealias a_2 = app.recommendedui.RecommendedPlaylistsUiState
