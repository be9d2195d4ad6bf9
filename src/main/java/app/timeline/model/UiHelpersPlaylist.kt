package app.timeline.model

import app.home.model2.Playlist
import app.ui.helpers.UiHelpers

/** The playlist a feed item's content carries, or null for content of any other kind. */
fun UiHelpers.playlist(): Playlist? = (this as? PlaylistTimelineFeedContent)?.playlist
