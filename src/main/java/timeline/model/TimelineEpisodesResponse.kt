/*
 * Holds the list of lite episode entries decoded from a timeline episodes response.
 */
package timeline.model

import home.data.model.EpisodeLiteResponse
import kotlinx.serialization.Serializable

@Serializable
data class TimelineEpisodesResponse(
    val episodes: List<EpisodeLiteResponse>
)
