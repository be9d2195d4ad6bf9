package app.search3

/** The text typed into the episode-script search field. */
data class SearchQuery(val text: String)
