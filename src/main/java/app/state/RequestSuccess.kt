package app.state

/** A request of a screen (load, refresh, subscribe, send) has completed. */
object RequestSuccess
