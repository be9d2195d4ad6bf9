package app.rssfeed

/** The followed playlists screen state under the name the screen uses. */
typealias SubscribedPlaylistsUiState = SubscribedPlaylistsUIState
