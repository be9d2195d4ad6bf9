package app.playback2

/** A one-shot player screen effect identified by its kind (13: blank transcript query, 17: seek not allowed). */
data class PlayerEffect(val kind: Int)
