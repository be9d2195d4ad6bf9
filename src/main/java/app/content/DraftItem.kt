/*
 * Describes a media item attached to a comment draft, with its like state, duration, media type
 * and optional access type, serializable through kotlinx.
 */
package app.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes the type name used in encoded data, so it does not follow this class's package.
 */
@Serializable
@SerialName("com.telberia.podcast.modules.timeline_comment.domain.model.DraftItem")
data class DraftItem(
    val id: String,
    val image: String?,
    val name: String,
    val title: String?,
    val isLiked: Boolean,
    val duration: Int,
    val type: MediaType,
    val exclusivityType: AccessType? = null,
    val isEdit: Boolean = false
) {
    /**
     * Returns a new instance with every other field passed through unchanged, leaving this one as
     * it was; same effect as copy(isLiked = isLiked).
     */
    fun withIsLiked(isLiked: Boolean) = DraftItem(id, image, name, title, isLiked, duration, type, exclusivityType, isEdit)
}
