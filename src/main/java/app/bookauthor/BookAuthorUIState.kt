/*
 * Immutable snapshot of the author screen. Only authorId is required; the other fields start
 * empty, false or null, except hasMoreBooks, which starts true. One-shot signals are wrapped in
 * UiEvent.
 */
package app.bookauthor

import app.events.UiEvent
import app.home.model2.AudioBook
import app.home.model2.BookAuthor
import app.ui.compose3.ScreenComposables

data class BookAuthorUIState(
    val authorId: String,
    val author: BookAuthor? = null,
    val books: List<AudioBook>? = null,
    val action: ScreenComposables? = null,
    val activeBookId: String? = null,
    val isBookPlaying: Boolean = false,
    val hasMoreBooks: Boolean = true,
    val shareBookAuthor: UiEvent<*>? = null,
    val actionMessage: UiEvent<*>? = null,
    val delegateAction: UiEvent<*>? = null,
    val scrollAt: Any? = null,
    val isProcessing: Boolean = false
)
