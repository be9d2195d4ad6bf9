/*
 * Makes BookAuthorUiModel another name for the same BookAuthorUIModel type.
 */
package app.bookauthor2

typealias BookAuthorUiModel = BookAuthorUIModel
