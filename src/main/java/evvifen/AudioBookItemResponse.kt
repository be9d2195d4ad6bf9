/*
 * Wraps an AudioBookResponse payload as a serializable FeatureItem tagged "AUDIOBOOK".
 */
package evvifen

import home.data.model.AudioBookResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName string, not the Kotlin class name, becomes this type's serial name.
 */
@Serializable
@SerialName("com.telberia.podcast.modules.search.data.model.EvviFenItemResponse.AudioBookItemResponse")
data class AudioBookItemResponse(
    val type: String = "AUDIOBOOK",
    val payload: AudioBookResponse,
): FeatureItem()
