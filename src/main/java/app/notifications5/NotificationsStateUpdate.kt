/*
 * Picks one state transformation by variant and applies the captured list to whatever state it is
 * given. Variants 0 and 1 write into NotificationsUIState; 2 to 4 write into episode-comment,
 * related-episode and comment-interaction states; 5 to 9 write into TimelineFeedUIState. Every
 * other variant returns a Boolean instead of a state. The caller must pair each variant with its
 * state type, because each branch casts its argument and throws ClassCastException on a mismatch.
 */
package app.notifications5

import app.episode.EpisodeCommentsUIState
import app.episode.RelatedEpisodesUiState
import app.json.MinimalUserProfile
import app.timeline2.CommentInteractionsUIState
import app.timeline2.TimelineFeedUIState
import app.ui3.Done as LoadedAction
import com.revenuecat.purchases.models.StoreProduct
import app.notifications4.Notification2
import od.l_2

// The last argument of each copy call is the bit mask of parameters that keep their current value.
class NotificationsStateUpdate(
    private val notifications: List<Any?>,
    private val variant: Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?): Any? {
        return when (variant) {
            // The list cast is unchecked, so wrong element types show up only later, when the
            // profiles are read.
            0 -> (state as NotificationsUIState).copy(
                followingRequests = notifications as List<MinimalUserProfile>
            )
            // One copy sets all three fields, so no intermediate state holds the list while
            // initialized is still false.
            1 -> (state as NotificationsUIState).copy(
                initialized = true,
                notifications = notifications as List<Notification2>,
                action = LoadedAction
            )
            2 -> EpisodeCommentsUIStateCopy.copy(
                state as EpisodeCommentsUIState, null, null, null, null, null, null, null, null, 0, false, false,
                null, null, null, notifications, null, null, null, null, false, false, null, 67076095
            )
            3 -> RelatedEpisodesUiStateCopy.copy(
                state as RelatedEpisodesUiState, notifications, null, false, null, null, 30
            )
            4 -> {
                val commentInteractionsUIState = state as CommentInteractionsUIState
                CommentInteractionsUIState.copy(
                    commentInteractionsUIState, LoadedAction, notifications, null, false, 121
                )
            }
            5 -> {
                val timelineFeedUIState = state as TimelineFeedUIState
                // Arguments bind by position in TimelineFeedUIState.copy, so moving one changes
                // which field it fills. Variant 5 puts the list second and LoadedAction fifth
                // after the state; variant 6 puts the list first and LoadedAction third.
                TimelineFeedUIState.copy(
                    timelineFeedUIState, null, notifications, null, null, LoadedAction, null, null, null, null,
                    null, false, null, null, null, false, false, null, null, null, null, null, null, null, false,
                    null, false, null, null, false, 2147483613
                )
            }
            6 -> {
                val timelineFeedUIState = state as TimelineFeedUIState
                TimelineFeedUIState.copy(
                    timelineFeedUIState, notifications, null, LoadedAction, null, null, null, null, null, null,
                    null, false, null, null, null, false, false, null, null, null, null, null, null, null, false,
                    null, false, null, null, false, 2147483638
                )
            }
            7 -> {
                val timelineFeedUIState = state as TimelineFeedUIState
                // Variant 7 sets no action. It fills two adjacent slots, the first with
                // l_2.c1(notifications, 4) and the next with the list itself.
                TimelineFeedUIState.copy(
                    timelineFeedUIState, null, null, null, null, null, null, null, null, null, null, false, null,
                    null, null, false, false, null, null, null, null, l_2.c1(notifications, 4), notifications,
                    null, false, null, false, null, null, false, 2141192191
                )
            }
            8 -> {
                val timelineFeedUIState = state as TimelineFeedUIState
                // Variants 8 and 9 mirror variants 5 and 6, but LoadedAction sits one slot later
                // and the sixteenth argument after the state is true instead of false.
                TimelineFeedUIState.copy(
                    timelineFeedUIState, null, notifications, null, null, null, LoadedAction, null, null, null,
                    null, false, null, null, null, false, true, null, null, null, null, null, null, null, false,
                    null, false, null, null, false, 2147418045
                )
            }
            9 -> {
                val timelineFeedUIState = state as TimelineFeedUIState
                TimelineFeedUIState.copy(
                    timelineFeedUIState, notifications, null, null, LoadedAction, null, null, null, null, null,
                    null, false, null, null, null, false, true, null, null, null, null, null, null, null, false,
                    null, false, null, null, false, 2147418094
                )
            }
            else -> {
                // Any variant outside 0 to 9, such as 10 or -1, ends here. The result is true only
                // if some element equals storeProduct.id, so the list must hold ids of the same
                // type for a match.
                val storeProduct = state as StoreProduct
                notifications.contains(storeProduct.id)
            }
        }
    }
}
