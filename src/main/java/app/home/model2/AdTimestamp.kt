package app.home.model2

import kotlinx.serialization.Serializable

/**
 * An ad break inside an episode: where it starts and how long it lasts (milliseconds).
 * timestamp is the start, read by the player's buffering code.
 */
@Serializable(with = AdTimestampSerializer::class)
data class AdTimestamp(val start: Long, val duration: Long) {
    @JvmField
    val timestamp: Long = start
}
