/*
 * Serializable ad break, given by its start and duration, used in episode ad timestamp lists.
 */
package home.data.model

import kotlinx.serialization.Serializable

@Serializable data class AdTimestampResponse(
    val start: Long,
    val duration: Long
)
