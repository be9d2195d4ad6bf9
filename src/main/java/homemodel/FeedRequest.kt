package homemodel

/** A feed load request: which page, and whether the feed starts over. */
data class FeedRequest(val page: Int, val refresh: Boolean)
