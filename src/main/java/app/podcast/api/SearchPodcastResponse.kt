/*
 * Decodes a list of episode responses, and the episodes key must be present because it has no
 * default.
 */
package app.podcast.api

import home.data.model.EpisodeResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.podcast.modules.home.podcast.data.SearchPodcastResponse")
public data class SearchPodcastResponse(val episodes: List<EpisodeResponse>)
