package app.platform.contracts

/** Maps a time value (the platform helper passes it through unchanged). */
interface TimeProvider {
    fun passThrough(value: Long): Long
}
