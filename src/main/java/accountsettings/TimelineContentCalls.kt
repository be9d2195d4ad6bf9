package accountsettings

import app.home.model2.Playlist
import app.timeline.model.playlist
import app.ui.helpers.UiHelpers

/** The playlist a timeline entry is about, or null when the entry is about other content. */
fun UiHelpers.asPlaylist(): Playlist? = playlist()
