/*
 * Wraps a PlaylistResponse payload as a serializable FeatureItem tagged "PLAYLIST".
 */
package evvifen

import home.data.model.PlaylistResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName string, not the Kotlin class name, becomes this type's serial name.
 */
@Serializable
@SerialName("com.telberia.podcast.modules.search.data.model.EvviFenItemResponse.PlaylistItemResponse")
data class PlaylistItemResponse(
    val type: String = "PLAYLIST",
    val payload: PlaylistResponse,
): FeatureItem()
