/*
 * Bundles many small callbacks in one class. The two-argument form picks a behaviour by kind, and
 * the one-argument form turns episode lists into lists of keys. The two-argument kinds fall into
 * four groups. Some are composable calls given the composer and updateChangedFlags(1). Others are
 * equality tests or key selectors. The rest are builders that return an updated copy of a
 * notification or a feed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.bookauthor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.author.ui.showContent
import app.content.NotificationContent
import app.home.model2.Episode
import app.home.request.PremiumPlan
import app.json.UserProfile
import app.notifications4.MinimalPodcastEpisode
import app.notifications4.NewCommentLikeNotification
import app.notifications4.Notification2
import app.podcast.ui2.CommentUIModel
import app.podcast.ui2.EpisodeUIModel
import app.timeline.model.TimelineFeed
import kotlin.math.abs

internal class ListItemCallbacks(
    private val kind: Int,
) : Function2<Any, Any, Any>, Function1<Any, Any> {
    // The first argument is not stored.
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * One-argument use (kind 16 as the queue reload's distinctUntilChangedBy key): the key of an episode
     * list is the ids of its episodes, so the reload runs again only when the listed episodes change.
     */
    override fun invoke(value: Any): Any =
        when (value) {
            is List<*> -> value.map { (it as? Episode)?.id ?: it }
            is Episode -> value.id
            else -> value
        }

    /**
     * The composer kinds never use the second argument, and the key selectors (kinds 8, 11 and 15)
     * never use the first.
     */
    override fun invoke(
        first: Any,
        second: Any,
    ): Any =
        when (kind) {
            0 ->
                showContent(updateChangedFlags(1), first as Composer)
            // Two episodes count as the same when their ids match, whatever their other fields
            // hold.
            1 -> {
                (first as Episode).id == (second as Episode).id
            }

            2 ->
                androidx.core.widget.d_2.p(updateChangedFlags(1), first as Composer)
            3 ->
                androidx.core.widget.d_2.E(updateChangedFlags(1), first as Composer)
            4 ->
                androidx.core.widget.d_2.M(updateChangedFlags(1), first as Composer)
            5 ->
                androidx.core.widget.d_2.R(updateChangedFlags(1), first as Composer)
            6 ->
                androidx.core.widget.d_2.o(updateChangedFlags(1), first as Composer)
            7 ->
                android.support.v4.media.session.e_2.z(updateChangedFlags(1), first as Composer)
            8 -> (second as EpisodeUIModel).id
            9 ->
                androidx.appcompat.widget.z_2.g(updateChangedFlags(1), first as Composer)
            10 ->
                androidx.core.widget.d_2.k(updateChangedFlags(1), first as Composer)
            11 -> (second as EpisodeUIModel).id
            12 ->
                NotificationContent.showSection(updateChangedFlags(1), first as Composer)
            // True when the two values are less than 5000 apart, in either order. For example,
            // 1000 and 5500 differ by 4500, giving true, while 1000 and 6000 differ by exactly
            // 5000, giving false.
            13 -> {
                abs(
                    ((second as Long) - (first as Long)),
                ) < 5000L
            }
            // Only a comment-like notification can take the episode; any other content throws. The
            // result keeps the profiles and the event and swaps in a minimal episode built from
            // the given one.
            14 -> {
                val notification = first as Notification2
                val episode = second as Episode
                val content = notification.notificationContent
                if (content !is NewCommentLikeNotification) {
                    throw IllegalStateException("can't find episode")
                }
                // The copy is made through withContent, and a missing channel name becomes an
                // empty podcast name.
                notification.withContent(
                    NewCommentLikeNotification(
                        content.notifyingProfiles,
                        content.event,
                        MinimalPodcastEpisode(
                            id = episode.id,
                            title = episode.name,
                            releaseDate = episode.createdAt,
                            duration = episode.duration,
                            image = episode.image,
                            podcastName = episode.channelName ?: "",
                            isQueued = episode.isQueued,
                            isNextToPlay = episode.isNextToPlay,
                            playableMediaPremiumType = episode.attachment,
                        ),
                    ),
                )
            }

            15 ->
                (second as CommentUIModel).eventId
            // Compares only the follow-request flag and ignores every other profile field.
            16 -> {
                (first as UserProfile).isRequestedToFollow == (second as UserProfile).isRequestedToFollow
            }
            17 -> {
                val state = first as TimelineFeed
                val episode = second as Episode
                // The !! throws a NullPointerException when mediaToQueue returns null. Otherwise
                // the feed is copied with only its content replaced.
                state.copy(content = state.content.mediaToQueue(episode)!!)
            }
            18 ->
                androidx.core.widget.d_2.Q(updateChangedFlags(1), first as Composer)
            // Equal when both profiles are premium or neither is; the plans themselves are not
            // compared.
            19 -> {
                val profile1Premium = ((first as UserProfile).subscriptionInfo is PremiumPlan)
                val profile2Premium = ((second as UserProfile).subscriptionInfo is PremiumPlan)
                profile1Premium == profile2Premium
            }
            // Any kind above 20 or below 0 reaches the last branch.
            20 ->
                androidx.core.widget.ListRowPlaceholders.L(updateChangedFlags(1), first as Composer)
            else ->
                androidx.core.widget.ListRowPlaceholders.K(updateChangedFlags(1), first as Composer)
        }
}
