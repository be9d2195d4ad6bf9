package podcast.ui.model

import app.events.UiEvent
import app.ui.compose3.ScreenComposables
import episode.ui.EpisodeUIModel

/**
 * What the library's audiobooks screen draws: the audiobook rows (the current one marked playing), the
 * screen's state (empty, content or an error message), whether the list is empty, and the one-shot events
 * (a message to show, an action to hand to the host) passed on from the screen state.
 */
data class LibraryAudioBooksUIModel(
    val audioBooks: List<EpisodeUIModel>,
    val action: ScreenComposables,
    val isEmpty: Boolean,
    val actionMessage: UiEvent<*>?,
    val delegateAction: UiEvent<*>?,
)
