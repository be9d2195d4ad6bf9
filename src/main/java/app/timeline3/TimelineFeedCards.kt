package app.timeline3

import androidx.appcompat.widget.z_2
import androidx.core.widget.d_2
import app.feature.DateExtensions
import app.timeline.model.TimelineFeed
import com.bumptech.glide.UserProfileCards
import com.bumptech.glide.f0
import com.bumptech.glide.n0
import com.telberia.podcast.R

/**
 * The timeline tabs' card mapper (j.v0 in the compiled code): one TimelineFeed as its TimelineFeedUIModel.
 */
object TimelineFeedCards {
    /**
     * v0: [feed] as its card. The content counts as playing when its id is [activeEpisodeId] and the player
     * [isEpisodePlaying]; [reactionCount] (the feed's entry in feedStates, a number) is the reaction's count
     * and [isReacted] (the feed's id is in the tab's id set) marks the reaction as selected.
     */
    @JvmStatic
    fun v0(
        feed: TimelineFeed,
        activeEpisodeId: String?,
        isEpisodePlaying: Boolean,
        reactionCount: Any,
        isReacted: Boolean,
    ): TimelineFeedUIModel {
        val time = DateExtensions.toRelativeTime(feed.time)
        return TimelineFeedUIModel(
            id = feed.id,
            time = time,
            author = UserProfileCards.toMinimalUser(feed.user),
            type = d_2.n0(feed.types),
            content = z_2.f0(feed.content, isEpisodePlaying, activeEpisodeId),
            reaction = ReactionUIModel(feed.id, R.drawable.ic_heart_outline, isReacted, (reactionCount as? Number)?.toInt() ?: 0),
            relativeTime = time,
            queueInteractionQueue = 0,
            mentionedItems = feed.metadata,
            isExpanded = feed.isExpanded,
        )
    }
}
