package app.updates

/** A request for the feed updates of [id] (a podcast, audiobook or user id). */
data class FeedRequest(@JvmField val id: String)
