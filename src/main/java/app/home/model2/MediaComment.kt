/*
 * Represents one comment on a media item with its author, text, date string, reaction count,
 * hasMyReaction flag, optional mentions and a flag for comments added from the timeline. Instances
 * compare and hash by value across all eight fields.
 */
package app.home.model2

import app.json.UserProfile
import app.timeline.model.MentionedItems

class MediaComment(
    val eventId: String,
    val author : UserProfile,
    val date: String,
    val content: String,
    val reactionsCount : Int,
    val hasMyReaction : Boolean,
    val mentionedItems : MentionedItems?,
    val isAddedFromTimeline : Boolean,
) {

    override fun toString(): String {
        return "MediaComment(eventId=$eventId, author=$author, date=$date, content=$content, reactionsCount=$reactionsCount, hasMyReaction=$hasMyReaction, mentionedItems=$mentionedItems, isAddedFromTimeline=$isAddedFromTimeline)"
    }

    /**
     * Every field counts, so two comments with the same eventId but a different reactionsCount or
     * hasMyReaction are different values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaComment) return false

        if (eventId != other.eventId) return false
        if (author != other.author) return false
        if (date != other.date) return false
        if (content != other.content) return false
        if (reactionsCount != other.reactionsCount) return false
        if (hasMyReaction != other.hasMyReaction) return false
        if (mentionedItems != other.mentionedItems) return false
        if (isAddedFromTimeline != other.isAddedFromTimeline) return false

        return true
    }

    /**
     * Fields are mixed in the same order as equals; the Int count is added as is and a null
     * mentionedItems adds 0, so equal comments hash equally.
     */
    override fun hashCode(): Int {
        var result = eventId.hashCode()
        result = 31 * result + author.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + reactionsCount
        result = 31 * result + hasMyReaction.hashCode()
        result = 31 * result + (mentionedItems?.hashCode() ?: 0)
        result = 31 * result + isAddedFromTimeline.hashCode()
        return result
    }
}
