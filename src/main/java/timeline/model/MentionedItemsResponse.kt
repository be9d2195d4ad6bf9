package timeline.model

import kotlinx.serialization.Serializable

/**
 * The users and podcasts mentioned in a comment (the "mentions" key of timeline events and
 * comments). No caller reads its members yet; the items mirror app.timeline.model.MentionedItem.
 */
@Serializable
data class MentionedItemsResponse(
    val users: List<MentionedItemResponse>? = null,
    val podcasts: List<MentionedItemResponse>? = null,
)

/** One mentioned user or podcast: id, display name and image, as MentionedItem holds them. */
@Serializable
data class MentionedItemResponse(
    val id: String,
    val name: String,
    val image: String? = null,
)
