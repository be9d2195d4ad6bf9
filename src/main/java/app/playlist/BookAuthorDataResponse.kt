/*
 * Makes home.data.model's book-author response type usable under this package's name.
 */
package app.playlist

typealias BookAuthorDataResponse = home.data.model.BookAuthorDataResponse
