package app.rssfeed

import app.common.state.FilteredState
import app.ui.compose3.ScreenComposables
import com.telberia.podcast.R

/** Action state of the subscribed playlists: no playlist is followed. */
object NoPlaylists : ScreenComposables()

/** ScreenComposables.Empty as the playlists' view model names it: the list loaded empty. */
val ScreenComposables.Companion.Empty: ScreenComposables get() = NoPlaylists

/** ScreenComposables.Error as the playlists' view model names it: loading failed (generic message). */
val ScreenComposables.Companion.Error: ScreenComposables get() = FilteredState(R.string.an_error_has_occurred)
