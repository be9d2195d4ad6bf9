/*
 * Decodes a JSON object whose tabs key holds an array of TabResponse entries.
 */
package home.data.model

import kotlinx.serialization.Serializable

@Serializable
data class HomeTabsResponse(
    val tabs: List<TabResponse>
)
