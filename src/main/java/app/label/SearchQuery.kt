/*
 * Pairs the search text with a pagination type, which may be null.
 */
package app.label

data class SearchQuery(
    val query: String,
    val searchPaginationType: SearchPaginationType?
)
