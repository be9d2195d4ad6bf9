/*
 * Lets the search package refer to app.label.SearchQuery by the name SearchQuery.
 */
package search

typealias SearchQuery = app.label.SearchQuery
