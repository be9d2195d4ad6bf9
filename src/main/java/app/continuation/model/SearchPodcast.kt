package app.continuation.model

/** One show row of the aggregated search results. */
data class SearchPodcast(val id: String, val title: String, val image: String?, val isSubscribed: Boolean = false)
