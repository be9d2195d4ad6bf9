package app.tracking

/** What the playback analytics collectors read from the analytics holder: the holder of the player store. */
interface AnalyticsContext {
    val playerStoreHolder: Any?
}
