package app.switching

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.feature.DateExtensions
import app.notifications4.EpisodeReadyToListenNotification
import app.notifications4.MentionInEpisodeComment
import app.notifications4.MentionInPlaylistComment
import app.notifications4.NewCommentLikeNotification
import app.notifications4.NewFollowerNotification
import app.notifications4.NewPlaylistCommentLikeNotification
import app.notifications4.Notification2
import app.notifications4.NotificationType
import app.notifications5.NotificationsUIState
import app.ui.helpers.A
import app.ui.compose4.ErrorState
import com.telberia.podcast.R
import com.telberia.podcast.modules.timeline.notifications.presentation.NotificationsFragment
import kotlinx.coroutines.CoroutineScope

/** The text a notification row shows: who did what, on which episode or playlist. */
fun notificationText(notification: NotificationType): String = when (notification) {
    is NewFollowerNotification -> notification.follower.name
    is MentionInEpisodeComment -> notification.mentioner.name + ": " + notification.event.content + " · " + notification.episode.title
    is MentionInPlaylistComment -> notification.mentioner.name + ": " + notification.event.content + " · " + notification.playlist.name
    is NewCommentLikeNotification ->
        notification.notifyingProfiles.joinToString { it.userProfile.name } + ": " + notification.event.content
    is NewPlaylistCommentLikeNotification ->
        notification.notifier.joinToString { it.userProfile.name } + ": " + notification.event.content
    is EpisodeReadyToListenNotification -> notification.episode.title + " · " + notification.episode.podcastName
    else -> ""
}

/**
 * Notification callbacks bound to a value: 12 and 13 call their callback with the captured notification (a row's
 * click and long click); 3 opens a notification's link through the fragment.
 */
class NotificationCallback(
    @JvmField val which: Int,
    @JvmField val callback: Any?,
    @JvmField val value: Any?,
) : Function0<Unit>, Function1<Any?, Unit> {
    override fun invoke() = invoke(null)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (which) {
            3 -> if (p1 is String) (value as NotificationsFragment).openLink(p1)
            else -> (callback as Function1<Any?, Any?>).invoke(value)
        }
    }
}

/**
 * The notifications screen's dialog callbacks on its dialog state: 8 shows the error dialog, 9 hides it.
 */
class NotificationsDialogAction(
    @JvmField val state: MutableState<*>,
    @JvmField val which: Int,
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = if (which == 8) ErrorState.INSTANCE else null
    }
}

/**
 * Run when the notifications change: a network failure the state reports (a one-shot UiEvent, consumed here) opens the
 * error dialog, once: a return to the list does not open it again.
 */
fun notificationsEffect(state: MutableState<*>, dialogState: MutableState<*>): suspend CoroutineScope.() -> Unit = {
    if ((state.value as? NotificationsUIState)?.onShowNetworkError?.consume() != null) {
        @Suppress("UNCHECKED_CAST")
        (dialogState as MutableState<Any?>).value = ErrorState.INSTANCE
    }
}

/**
 * The notifications screen (lowered call): guests get a sign-in prompt; otherwise the pending follow requests
 * (accept / dismiss) and then the notifications, each opening what it is about. The view model loads the first
 * page when it is created; a row past the list's middle asks for the next one ([getUserNotifications]).
 */
object NotificationsScreen {
    @JvmStatic
    fun q(
        state: NotificationsUIState,
        getUserNotifications: Function0<*>,
        onContextAction: (Any?) -> Any?,
        navigateToEpisodeDetails: (Any?) -> Any?,
        navigateToPlaylistScreen: (Any?) -> Any?,
        onFollowUser: (Any?) -> Any?,
        navigateToUserDetails: (Any?) -> Any?,
        onAcceptFollower: (Any?) -> Any?,
        onDismissFollower: (Any?) -> Any?,
        onShowDialog: Function0<*>,
        onShowMore: (Any?) -> Any?,
        navigateToPodcastScreen: (Any?) -> Any?,
        onLink: (Any?) -> Any?,
        onSignIn: Function0<*>,
        composer: Composer,
        changed: Int,
    ) = SwitchingUi.run(composer) {
        if (state.isGuestUser) {
            Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.home_guest_subtitle), style = MaterialTheme.typography.bodyMedium)
                Button(onClick = { onSignIn() }, modifier = Modifier.padding(top = 16.dp)) { Text(stringResource(R.string.login_to_listen)) }
            }
            return@run
        }
        // A follow that failed: the view model's message (SuspendHandler 23 sets it as the state's LoadEvent), a toast as
        // the first commit's lowered screens show a ToastMessage (S_2.A).
        (state.item as? app.event.LoadEvent)?.let { app.feature.S_2.A(app.common.ToastMessage(it.value), currentComposer, 0) }
        val askedAt = remember { intArrayOf(-1) }
        LazyColumn(Modifier.fillMaxSize()) {
            items(state.followingRequests, key = { "request-" + it.id }) { user ->
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        SwitchingUi.MediaRow(user.name, user.userHandle, user.image, onClick = { navigateToUserDetails(user.id) })
                    }
                    Button(onClick = { onAcceptFollower(user.id) }) { Text(stringResource(R.string.follow)) }
                    OutlinedButton(onClick = { onDismissFollower(user.id) }, modifier = Modifier.padding(start = 8.dp)) { Text("✕") }
                }
            }
            itemsIndexed(state.notifications, key = { _, it -> it.notificationId }) { index, item ->
                // A row past the list's middle asks for the next page, as the first commit's rows do
                // (NotificationItemsContent), once per list size: a second request cancels the running one.
                if (index > state.notifications.size / 2 && askedAt[0] != state.notifications.size) { askedAt[0] = state.notifications.size; getUserNotifications() }
                NotificationRow(item, navigateToEpisodeDetails, navigateToPlaylistScreen, navigateToUserDetails, onContextAction, onFollowUser)
            }
        }
    }

    @androidx.compose.runtime.Composable
    private fun NotificationRow(
        item: Notification2,
        navigateToEpisodeDetails: (Any?) -> Any?,
        navigateToPlaylistScreen: (Any?) -> Any?,
        navigateToUserDetails: (Any?) -> Any?,
        onContextAction: (Any?) -> Any?,
        onFollowUser: (Any?) -> Any?,
    ) {
        val content = item.notificationContent
        val open: () -> Unit = {
            when (content) {
                is NewFollowerNotification -> navigateToUserDetails(content.follower.id)
                is MentionInEpisodeComment -> navigateToEpisodeDetails(content.episode.id)
                is NewCommentLikeNotification -> navigateToEpisodeDetails(content.episode.id)
                is EpisodeReadyToListenNotification -> navigateToEpisodeDetails(content.episode.id)
                is MentionInPlaylistComment -> navigateToPlaylistScreen(content.playlist.playlistId)
                is NewPlaylistCommentLikeNotification -> navigateToPlaylistScreen(content.playlist.playlistId)
                else -> Unit
            }
        }
        if (content !is NewFollowerNotification) {
            SwitchingUi.MediaRow(notificationText(content), DateExtensions.toRelativeTime(item.createdAt), null, onClick = open)
            return
        }
        // A new follower's row: following them back (or no more) is its button.
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) { SwitchingUi.MediaRow(notificationText(content), DateExtensions.toRelativeTime(item.createdAt), null, onClick = open) }
            OutlinedButton(onClick = { onFollowUser(content.follower.id) }, modifier = Modifier.padding(end = 16.dp)) {
                Text(stringResource(if (content.follower.isFollowed) R.string.following else R.string.follow))
            }
        }
    }
}
