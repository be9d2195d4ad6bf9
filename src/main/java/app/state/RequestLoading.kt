package app.state

/** A request of a screen (load, refresh, subscribe, send) is running. */
object RequestLoading
