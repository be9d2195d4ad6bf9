package app.refresh

/** Reloads a screen's content; returns once the reload is done. */
fun interface Refresher {
    suspend fun refresh()
}
