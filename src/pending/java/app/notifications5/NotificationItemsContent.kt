/*
 * Draws one row of the notifications list for a given index. It reads that notification's content
 * and calls onNearEnd when the index is past half the list. It then picks a row composable by
 * content type and passes it the matching callbacks, and adds a full-width spacer under non-header
 * rows except the last. Callbacks built inside a row are kept in the composer's remembered slots
 * so recomposition reuses them. Every startReplaceGroup must be matched by one endReplaceGroup in
 * the same order, or the composer's group structure breaks.
 */
package app.notifications5

import androidx.appcompat.widget.z_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.D0
import app.components.ColumnSpacer
import app.details.compose.ItemActionLambda
import app.json.MinimalUserProfile
import app.lambda.StateUpdateLambda
import app.playback2.ActionReference
import app.playback2.PlayerFunctionAdapter
import app.player.ui2.ActionInvoker
import app.notifications4.NewCommentLikeNotification
import app.notifications4.EpisodeReadyToListenNotification
import app.notifications4.NewFollowerNotification
import app.notifications4.Notification2
import app.notifications4.MentionInEpisodeComment
import app.notifications4.MentionInPlaylistComment
import app.notifications4.NewHeader
import app.notifications4.OlderHeader
import app.notifications4.NewPlaylistCommentLikeNotification

/**
 * notifications supplies the row content, followingRequests supplies only the size used for the
 * near-end and spacer thresholds, and followingRequestsList only decides the NewHeader padding.
 */
class NotificationItemsContent(
    private val notifications: List<Notification2>,
    private val followingRequests: List<Notification2>,
    private val onNearEnd: ActionReference,
    private val onFollowClick: NotificationModuleImpl,
    private val onUnfollowClick: NotificationModuleImpl,
    private val onDismissClick: NotificationModuleImpl,
    private val followRequestsState: PlayerFunctionAdapter,
    private val commentLikesState: PlayerFunctionAdapter,
    private val pagerState: ActionInvoker,
    private val onDeclineClick: NotificationModuleImpl,
    private val followingRequestsList: ArrayList<MinimalUserProfile>,
    private val moreOptionsRequest: MutableState<*>,
    private val commentLikesRequest: MutableState<*>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Skips the item when neither the scope nor the index changed
        var dirty = changed
        // Flag bits left at zero by the caller mean the scope's change state is unknown, so the
        // composer is asked: 4 means changed, 2 means unchanged.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(lazyItemScope)) 4 else 2) or changed
        }
        // The index gets the same check in the next bit pair: 32 means changed, 16 means
        // unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The mask 0x93 keeps bits 1, 2, 16 and 128, and the test requires exactly 146 = 2 + 16 +
        // 128. For example, changed = 128 with an unchanged scope and index gives 128 | 2 | 16 =
        // 146, so the row is skipped while the composer is skipping. A changed index adds 32
        // instead of 16, which gives 130 after masking, so the row is drawn.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The caller sets the list count to notifications.size, which keeps index within
            // bounds here.
            val notification = notifications[index].notificationContent
            composer.startReplaceGroup(588124100)
            // Asks for more once past the middle of the list
            if (index > followingRequests.size / 2) {
                // Integer division sets the threshold. With 10 rows, 10 / 2 = 5, so rows 6 to 9
                // call onNearEnd, and they call it every time they are composed rather than
                // skipped.
                onNearEnd.invoke()
            }
            when (notification) {
                is NewFollowerNotification -> {
                    composer.startReplaceGroup(2097183174)
                    // Follower rows get only the follow and unfollow callbacks and read no
                    // remembered slot.
                    z_2.o(notification, onFollowClick, onUnfollowClick, composer, 0)
                    composer.endReplaceGroup()
                }
                is NewCommentLikeNotification -> {
                    composer.startReplaceGroup(588459798)
                    composer.startReplaceGroup(2097199687)
                    // This remembered slot has no key, so the StateUpdateLambda built on first
                    // composition is kept afterwards. It is built with 4 here and with 5 for
                    // episode mentions.
                    var rememberedMoreOptions = composer.rememberedValue()
                    if (rememberedMoreOptions == Composer.Empty) {
                        rememberedMoreOptions = StateUpdateLambda(moreOptionsRequest, 4)
                        composer.updateRememberedValue(rememberedMoreOptions)
                    }
                    val onMoreOptions = rememberedMoreOptions as (Any?) -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(2097214026)
                    // composer.changed is stored in its own value before the slot is read, so it
                    // runs on every pass and the slot order stays fixed. A new ItemActionLambda is
                    // built whenever the notification differs, which keeps the callback tied to
                    // the current row data.
                    val notificationChanged = composer.changed(notification)
                    var rememberedCommentLikes = composer.rememberedValue()
                    if (notificationChanged || rememberedCommentLikes == Composer.Empty) {
                        rememberedCommentLikes = ItemActionLambda(15, notification, commentLikesRequest)
                        composer.updateRememberedValue(rememberedCommentLikes)
                    }
                    val onCommentLikes = rememberedCommentLikes as () -> Unit
                    composer.endReplaceGroup()
                    z_2.e(
                        notification, onDismissClick, onUnfollowClick, followRequestsState,
                        onMoreOptions, commentLikesState, onCommentLikes, pagerState, composer, 24584
                    )
                    composer.endReplaceGroup()
                }
                is NewPlaylistCommentLikeNotification -> {
                    composer.startReplaceGroup(2097224858)
                    composer.startReplaceGroup(2097235850)
                    val notificationChanged = composer.changed(notification)
                    var rememberedCommentLikes = composer.rememberedValue()
                    if (notificationChanged || rememberedCommentLikes == Composer.Empty) {
                        // Playlist comment likes use the same keyed pattern with 16 instead of 15,
                        // and they take no remembered more-options callback.
                        rememberedCommentLikes = ItemActionLambda(16, notification, commentLikesRequest)
                        composer.updateRememberedValue(rememberedCommentLikes)
                    }
                    val onCommentLikes = rememberedCommentLikes as () -> Unit
                    composer.endReplaceGroup()
                    z_2.x(
                        notification, onDeclineClick, onUnfollowClick, commentLikesState,
                        followRequestsState, onCommentLikes, pagerState, composer, 8
                    )
                    composer.endReplaceGroup()
                }
                is EpisodeReadyToListenNotification -> {
                    composer.startReplaceGroup(2097246278)
                    // Episode-ready rows get only the dismiss callback.
                    z_2.h(notification, onDismissClick, composer, 0)
                    composer.endReplaceGroup()
                }
                is MentionInEpisodeComment -> {
                    composer.startReplaceGroup(590391005)
                    composer.startReplaceGroup(2097266279)
                    var rememberedMoreOptions = composer.rememberedValue()
                    // This is the same unkeyed slot as for comment likes, built with 5.
                    if (rememberedMoreOptions == Composer.Empty) {
                        rememberedMoreOptions = StateUpdateLambda(moreOptionsRequest, 5)
                        composer.updateRememberedValue(rememberedMoreOptions)
                    }
                    val onMoreOptions = rememberedMoreOptions as (Any?) -> Unit
                    composer.endReplaceGroup()
                    z_2.m(
                        notification, onUnfollowClick, commentLikesState, onDismissClick,
                        onMoreOptions, followRequestsState, pagerState, composer, 24576
                    )
                    composer.endReplaceGroup()
                }
                is MentionInPlaylistComment -> {
                    composer.startReplaceGroup(2097280936)
                    // Playlist mentions pass onDeclineClick where episode mentions pass
                    // onDismissClick, and they take no more-options callback.
                    z_2.n(
                        notification, onUnfollowClick, commentLikesState, onDeclineClick,
                        followRequestsState, pagerState, composer, 0
                    )
                    composer.endReplaceGroup()
                }
                is NewHeader -> {
                    composer.startReplaceGroup(591648148)
                    // For example, an empty followingRequestsList leaves the new header at 0.dp
                    // from the item above, while one or more entries push it down by 16.dp.
                    val topPadding = if (followingRequestsList.isNotEmpty()) 16.dp else 0.dp
                    z_2.q(notification.text, 0, composer, Modifier.padding(top = topPadding))
                    composer.endReplaceGroup()
                }
                is OlderHeader -> {
                    composer.startReplaceGroup(2097306940)
                    // The older header always gets 16.dp of top padding, whatever the request list
                    // holds.
                    z_2.q(notification.text, 48, composer, Modifier.padding(top = 16.dp))
                    composer.endReplaceGroup()
                }
                else -> throw D0.e(2097184225, composer, false)
            }
            composer.startReplaceGroup(2097313105)
            // With 10 rows, every non-header row from 0 to 8 gets a spacer, row 9 does not because
            // 9 < 9 fails, and headers never get one.
            if (notification !is NewHeader
                && notification !is OlderHeader
                && index < followingRequests.size - 1
            ) {
                ColumnSpacer(
                    0.0f, 6, 6, 0L,
                    composer,
                    Modifier.fillMaxWidth().padding(top = 16.dp)
                )
            }
            composer.endReplaceGroup()
            // This closes the group opened before the when, and it must come after the spacer
            // group closes.
            composer.endReplaceGroup()
        }
    }
}
