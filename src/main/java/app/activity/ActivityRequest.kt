package app.activity

/** The last activity page request of the store: whose activity, and the key of the page after it (null: none). */
data class ActivityRequest(val userId: String?, val nextPageKey: String?)
