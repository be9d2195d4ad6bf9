package app.activity

/** What the activity store holds: the last request and the feed items loaded for it so far. */
data class ActivityStoreState(val request: ActivityRequest, val feeds: List<Any>)
