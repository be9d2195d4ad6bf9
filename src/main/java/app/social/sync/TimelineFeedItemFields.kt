package app.social.sync

import app.device.UserProfileRepository
import app.json.UserProfile
import app.subscription.storedProfile
import app.timeline.model.FEED_KIND_COMMENT
import app.timeline.model.FEED_KIND_MENTION
import app.timeline.model.MentionedItem
import app.timeline.model.MentionedItems
import timeline.model.MentionedItemResponse
import timeline.model.MentionedItemsResponse
import timeline.model.TimelineFeedItemResponse
import user.UserResponse

/** The signed-in user's profile (the timeline mapper reads its id); null for a guest, without waiting for one to be stored. */
suspend fun UserProfileRepository.getCurrentUser(): UserProfile? = storedProfile()

/** A comment event adds a Comment to the feed's content. */
internal fun isCommentFeedType(type: String): Boolean = type == FEED_KIND_COMMENT

/** A mention event adds the mentioned items to the feed's content. */
internal fun isMentionFeedType(type: String): Boolean = type == FEED_KIND_MENTION

/** The event's author, as the timeline mapper reads it. */
internal val TimelineFeedItemResponse.user: TimelineAuthor get() = TimelineAuthor(author)

/** The event's like count (null when the backend sent null). */
internal val TimelineFeedItemResponse.likesCount: Int? get() = reactionsCount

/** Whether the signed-in user liked the event. */
internal val TimelineFeedItemResponse.isLiked: Boolean? get() = hasMyReaction

/** The event's other count, how many added its item to their queue (add_to_queue_count). */
internal val TimelineFeedItemResponse.commentsCount: Int get() = queueReactionCount

/** When the event happened. */
internal val TimelineFeedItemResponse.createdAt: String get() = date

/** The users and podcasts the event mentions. */
internal val TimelineFeedItemResponse.reference: MentionedItemsResponse? get() = mentions

internal fun MentionedItemsResponse.toReference(): MentionedItems = MentionedItems(
    users.orEmpty().map { it.toMentionedItem() },
    podcasts.orEmpty().map { it.toMentionedItem() },
)

private fun MentionedItemResponse.toMentionedItem() = MentionedItem(id, name, image)

/** The author of a timeline event: display name (empty when missing) and profile. */
internal class TimelineAuthor(private val response: UserResponse) {
    val name: String get() = response.name.orEmpty()

    fun toUser(): UserProfile = UserProfile(
        id = response.id,
        email = "",
        name = response.name.orEmpty(),
        lastName = null,
        userHandle = response.username,
        translatedName = response.translatedName.orEmpty(),
        imageUrl = response.image,
        isGuestUser = false,
        isPublic = true,
        isFollowed = response.isFollowed == true,
        followingCount = 0,
        followerCount = 0,
        isVerifiedFigure = response.hasVerifiedBadge == true,
        isSubscribed = response.isSubscribed == true,
    )
}
