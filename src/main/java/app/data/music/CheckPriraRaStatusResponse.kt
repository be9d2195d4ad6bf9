/*
 * Serializable response: the JSON key "exists" maps to isDoneProcessing, "wait_time_in_seconds"
 * maps to timeToFinish, and url defaults to null when absent.
 */
package app.data.music

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckPriraRaStatusResponse(
    val url: String? = null,
    @SerialName("exists")
    val isDoneProcessing: Boolean,
    @SerialName("wait_time_in_seconds")
    val timeToFinish: Double,
)
