/*
 * Holds the mapped values a book author screen renders: screen state, author, list items,
 * pagination loader flag and one-shot events.
 */
package app.bookauthor2

import app.events.UiEvent
import app.home.model2.BookAuthor
import app.ui.compose3.ComposeUiHelpers

data class BookAuthorUIModel(
    val showScreenState: ComposeUiHelpers,
    val author: BookAuthor?,
    val books: List<Any?>,
    val showPaginationLoader: Boolean,
    val shareBookAuthor: UiEvent<*>?,
    val delegateAction: UiEvent<*>?,
    val actionMessage: UiEvent<*>?,
)
