/*
 * Value pair of an id and a query string, compared by both fields.
 */
package search

data class SearchPrinoLinDetailsParam(
    val id: String,
    val query: String
)
