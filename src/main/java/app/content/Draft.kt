/*
 * Holds a serializable comment draft: its id, the comment text and an optional attached DraftItem.
 */
package app.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.telberia.podcast.modules.timeline_comment.domain.model.Draft")
data class Draft(
    val id: String,
    val draftItem: DraftItem?,
    val comment: String
)
