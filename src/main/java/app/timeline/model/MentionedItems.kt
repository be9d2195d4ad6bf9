package app.timeline.model

/**
 * The users and podcasts mentioned in a comment or timeline event (from
 * timeline.model.MentionedItemsResponse). The companion is the empty value, added to a feed's
 * content for a mention event.
 */
open class MentionedItems(
    val users: List<MentionedItem> = emptyList(),
    val podcasts: List<MentionedItem> = emptyList(),
) {
    override fun equals(other: Any?): Boolean =
        other is MentionedItems && users == other.users && podcasts == other.podcasts

    override fun hashCode(): Int = 31 * users.hashCode() + podcasts.hashCode()

    override fun toString(): String = "MentionedItems(users=$users, podcasts=$podcasts)"

    companion object Empty : MentionedItems()
}
