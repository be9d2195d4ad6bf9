package app.player

/** Receives the playback progress a seek bar was dragged to. */
typealias ProgressChangeHandler = (Float) -> Unit
