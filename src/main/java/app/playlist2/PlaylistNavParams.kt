package app.playlist2

import app.home.model2.Playlist
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filterIsInstance

/** A navigation-bus message saying [updatedPlaylist] was edited elsewhere (e.g. renamed or re-ordered). */
data class PlaylistNavParams(val updatedPlaylist: Playlist?)

/** The playlist messages among the navigation requests (NavigationParamsCollector.params). */
val SharedFlow<Any?>.state: Flow<PlaylistNavParams?>
    get() = filterIsInstance<PlaylistNavParams>()
