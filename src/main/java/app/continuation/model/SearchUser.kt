package app.continuation.model

/** One user row of the aggregated search results, with whether the signed-in user follows them. */
data class SearchUser(val id: String, val name: String?, val image: String?, val isFollowed: Boolean = false)
