package app.activity

/** One loaded page of a user's activity: its feed items and the next page's key (null at the end). */
data class ActivityPage(val userId: String, val feeds: List<Any>, val nextPageKey: String?)
