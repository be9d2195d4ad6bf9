package com.telberia.podcast.modules.timeline.user.presentation.fragment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.fragment.app.findFragment
import app.json.UserProfile
import app.timeline.model.Comment
import app.timeline.model.TimelineFeed
import app.timeline2.TimelineFeedsList
import app.flow.UserActivityProfileViewModel
import app.playlist2.ActionDispatcher
import androidx.compose.material3.TextButton
import app.timeline3.TimelineFeedCards
import com.telberia.podcast.R
import com.telberia.podcast.modules.timeline.followers.presentation.model.UserScreenType
import followers.state.UserData
import theme.primaryText

/**
 * The profile's top bar: back, the user's name, then edit for the own profile, or the follow
 * button (showing whether the user is followed, else whether a follow request waits, as the first
 * commit's ProfileTopAppBar labels it) for another user's, and share; under it the
 * user's follower and following counts, whose click opens that list (the fragment's
 * navigateToUserFollowers), and the user's activity. The decompiled fragment draws the loaded
 * profile through this call only (the first commit's screen content, UserTimelineProfileScreen,
 * is not called from it), so the activity is drawn here.
 */
@Composable
fun ProfileToolbar(
    userInfo: UserProfile?,
    isSubscribed: Boolean,
    isOwnAccount: Boolean,
    onBack: () -> Unit,
    onToggleSubscription: () -> Unit,
    onEditAccount: () -> Unit,
    onShare: () -> Unit,
) {
    // The page's text and icon colour (AppColors' mainText), on the theme's page background by day and at night.
    CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.primaryText) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                Text(
                    userInfo?.name.orEmpty(), style = MaterialTheme.typography.titleMedium, maxLines = 1,
                    overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f),
                )
                if (isOwnAccount) {
                    IconButton(onClick = onEditAccount) { Icon(Icons.Filled.Edit, contentDescription = null) }
                } else {
                    OutlinedButton(onClick = onToggleSubscription) {
                        Text(stringResource(if (isSubscribed) R.string.following else if (userInfo?.isRequestedToFollow == true) R.string.follow_requested else R.string.follow))
                    }
                }
                IconButton(onClick = onShare) { Icon(Icons.Filled.Share, contentDescription = stringResource(R.string.share)) }
            }
            if (userInfo != null) {
                val view = LocalView.current
                val open = { type: UserScreenType ->
                    view.findFragment<UserTimelineProfileFragment>().navigateToUserFollowers(UserData(userInfo.id, userInfo.name, type))
                }
                Row(modifier = Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    Text(pluralStringResource(R.plurals.profile_followers_count, userInfo.followerCount, userInfo.followerCount), Modifier.clickable { open(UserScreenType.Followers) })
                    Text(stringResource(R.string.profile_following_count, userInfo.followingCount), Modifier.clickable { open(UserScreenType.Followings) })
                }
                ProfileActivity(view.findFragment<UserTimelineProfileFragment>())
            }
        }
    }
}

/**
 * The user's activity (their timeline events) as feed cards; while more pages are to be had and none
 * is loading, the next one is asked for (the first, once the refresh has started the feed over).
 */
@Composable
private fun ProfileActivity(fragment: UserTimelineProfileFragment) {
    val viewModel = fragment.profileViewModel
    val state = viewModel.profileState.collectAsState().value
    LaunchedEffect(state.feedState, state.hasMoreFeeds) {
        if (state.feedState == null && state.hasMoreFeeds) viewModel.loadFeeds(false)
    }
    // A card's share link (processAction -> sendEvent -> uiEvent, MediaStateUpdate 9) goes to the system share sheet,
    // as the timeline's (pendingAction) and the episode page's (delegateAction) do.
    val event = state.uiEvent
    LaunchedEffect(event) { if (event?.message is app.episode.ShareMediaEvent) event.consume { app.bridge.FragmentEvents.share(fragment, (it as app.episode.ShareMediaEvent).link) } }
    // One's own comments can be deleted (onDeleteComment, ActionDispatcher 22: only on one's own profile).
    val onDeleteComment = ActionDispatcher(1, viewModel, UserActivityProfileViewModel::class.java, "onDeleteComment",
        "onDeleteComment(Ljava/lang/String;)V", 0, 22)
    Column(modifier = Modifier.fillMaxWidth()) {
        state.feeds.filterIsInstance<TimelineFeed>().forEach { feed ->
            val comment = feed.types.filterIsInstance<Comment>().firstOrNull()?.text
            TimelineFeedsList.FeedCard(
                TimelineFeedCards.v0(feed, state.activeEpisodeId, state.isPlaying, feed.version, feed.pinned),
                // An episode's title opens it (the first commit's ProfileActionHandler 0); an audiobook's, article's or
                // playlist's its page (ProfileActionHandler 1-3, the card's kinds 2-4 less one).
                comment, null, null, app.profile.callbacks.ProfileActionHandler(0, fragment)::invoke,
                // Save and Share: the first commit's screen hands the view model's onFeedEpisodeContextAction (pending
                // UserTimelineProfileScreen.java:102), as the timeline's FragmentCallbackAdapter 6 does, to processAction.
                onContext = { (it as app.feed2.FeedEpisodeContextAction).action.let { a -> viewModel.processAction(a.first as String to a.second as app.podcast.ui2.PlayerAction) } },
                onOpenPage = { kind, id -> app.profile.callbacks.ProfileActionHandler(kind - 1, fragment).invoke(id) },
            )
            if (state.isMyProfile && comment != null) {
                TextButton(onClick = { onDeleteComment(feed.id) }, modifier = Modifier.padding(horizontal = 8.dp)) {
                    Text(stringResource(R.string.social_delete_comment))
                }
            }
        }
    }
}

/** The profile screen before its profile is loaded: the back arrow above [content] (a progress indicator). */
@Composable
fun ProfileLoadingBar(onBack: () -> Unit, content: @Composable () -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = MaterialTheme.colorScheme.primaryText) }
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) { content() }
    }
}
