package app.search.model

/**
 * A typed search: [query] is the text; [shouldSearch] is true for a forced search (submitted), which runs
 * without the typing debounce.
 */
data class SearchQuery(
    val query: String,
    val shouldSearch: Boolean,
)
