/*
 * Gives BookAuthorUIState a second name; both denote one type.
 */
package app.bookauthor

typealias BookAuthorUiState = BookAuthorUIState
