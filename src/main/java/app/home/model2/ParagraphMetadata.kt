/*
 * Serializable paragraph details: the speaker, non-null start and end times, and completed and
 * edited flags. Every field is required.
 */
package app.home.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.telberia.podcast.modules.home.domain.model.ParagraphMetadata")
data class ParagraphMetadata(
    val speaker: String,
    val start: Float,
    val end: Float,
    val completed: Boolean,
    val edited: Boolean
)
