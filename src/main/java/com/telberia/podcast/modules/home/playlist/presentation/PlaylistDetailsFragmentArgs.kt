package com.telberia.podcast.modules.home.playlist.presentation

/** The playlist details destination's arguments: the playlist's id (key "id"). */
typealias PlaylistDetailsFragmentArgs = app.details.ItemDetailsFragmentArgs
