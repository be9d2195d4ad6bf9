package app.main

import app.playlists.recommended.RecommendedPlaylistsUIState
import app.recommended.RecommendedPlaylistsViewModel

/**
 * The recommended-playlists view model's current state with its type: the Java view model extends
 * the raw BaseViewModel, so currentState() is seen as Any from Kotlin (ActionLambda kind 18 copies it).
 */
fun RecommendedPlaylistsViewModel.playlistsUiState(): RecommendedPlaylistsUIState =
    currentState() as RecommendedPlaylistsUIState
