/*
 * Serializable wrapper holding the list of timeline section items from a response.
 */
package home.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TimelineSectionResponse(
    val events: List<TimelineSectionItemResponse>,
)
