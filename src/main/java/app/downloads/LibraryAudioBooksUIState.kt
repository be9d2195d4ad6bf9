/*
 * Audiobook counterpart of the episode screen state: the list, the active item and its play flag,
 * plus one-off events.
 */
package app.downloads

import app.home.model2.AudioBook
import app.ui.compose3.ScreenComposables
import app.events.UiEvent

internal data class LibraryAudioBooksUIState(
    val action: ScreenComposables?,
    val audioBooks: List<AudioBook>,
    val activeEpisodeId: String?,
    val isEpisodePlaying: Boolean,
    val actionMessage: UiEvent<*>?,
    val delegateAction: UiEvent<*>?
)
