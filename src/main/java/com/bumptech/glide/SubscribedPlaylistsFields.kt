package com.bumptech.glide

import app.rssfeed.SubscribedPlaylist
import app.rssfeed.SubscribedPlaylistsUIState
import app.ui.compose3.ScreenComposables

// SubscribedPlaylistsUIState's fields under the names R8 gave them (declaration order a..b), as the
// lowered followed playlists screen (e_2.y) reads them: a the playlists, b the load state (no action
// shown means the content).
val SubscribedPlaylistsUIState.a: List<SubscribedPlaylist> get() = playlists
val SubscribedPlaylistsUIState.b: ScreenComposables get() = action ?: h7.ContentState
