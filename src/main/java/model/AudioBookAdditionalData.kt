/*
 * Serializable audio-book payload for AdditionalData, tagged "AudioBook" in polymorphic JSON.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("AudioBook")
data class AudioBookAdditionalData(
    val tags: List<String>,
    val authorId: Long?,
    val authorName: String? = null
) : AdditionalData()
