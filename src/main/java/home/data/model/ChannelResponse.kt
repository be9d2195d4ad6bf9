/*
 * Serializable model of a channel item implementing HomeItemResponse; image, coverImage and
 * podcastsCount fall back to empty strings and zero when their keys are absent.
 */
package home.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.telberia.podcast.modules.home.data.model.ChannelResponse")
data class ChannelResponse(
    val id: String,
    val name: String,
    val description: String,
    val image: String = "",
    val coverImage: String = "",
    val podcastsCount: Int = 0,
) : HomeItemResponse
