package app.updates

/** The feed updates of ContentActions' feed kind (17): read from [store]. */
class FeedRepository(@JvmField val store: FeedStore = FeedStore())
