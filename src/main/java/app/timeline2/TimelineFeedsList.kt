package app.timeline2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.timeline.model.Comment
import app.timeline.model.FeedType
import app.timeline.model.TimelineFeed
import app.timeline3.ArticleFeed
import app.timeline3.AudioBookFeed
import app.timeline3.EpisodeFeed
import app.timeline3.PlaylistFeed
import app.timeline3.TimelineFeedCards
import com.telberia.podcast.R
import theme.primaryText

/**
 * The timeline tab's feed list over TimelineFeedViewModel's state. The first commit's screen calls
 * app.feeds.FeedUi.timelineFeeds from app.home.screen.ScreenContentLambda case 2 with TimelineUiState and
 * TimelineViewModel's callbacks, none of which the build has; this list stands in for it: the items of the
 * selected tab ([TimelineFeedUIState.timelineType]: following or all people) under the
 * notifications button ([onNotifications]), each as its card
 * (TimelineFeedCards.v0): the author (a click passes their id to [onUser]), the comment, the item it is
 * about (an episode's title passes its id to [onOpen]; its save and share actions go to [onContext]; an audiobook's, article's or
 * playlist's title passes TimelineFeedsFunction1's kind and the id to [onOpenPage]), and its reaction (heart and count), whose click passes the
 * item's id to [onLike] while the user has not reacted (its reaction not isSelected).
 */
object TimelineFeedsList {
    @Composable
    fun timelineFeeds(state: TimelineFeedUIState, onNotifications: () -> Unit, onUser: (String) -> Unit, onLike: (String) -> Unit, onOpen: (String) -> Unit, onContext: (Any?) -> Unit, onOpenPage: (Int, String) -> Unit, onAddComment: () -> Unit = {}) {
        val feeds = (if (state.timelineType == FeedType.FOLLOWING) state.followingsFeeds else state.allPeopleFeeds)
            .filterIsInstance<TimelineFeed>()
        // The page's text and icon colour (AppColors' mainText), on the theme's page background by day and at night.
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.primaryText) {
            LazyColumn(Modifier.fillMaxSize()) {
                item {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
                        // The comment editor (FragmentCallbackAdapter 12: AddTimelineCommentDialogFragment with no draft).
                        Text(stringResource(R.string.comments_dialog_hint), Modifier.weight(1f).clickable { onAddComment() }.padding(16.dp))
                        IconButton(onClick = onNotifications) {
                            Icon(Icons.Filled.Notifications, contentDescription = stringResource(R.string.notifications_title))
                        }
                    }
                }
                items(feeds.size, key = { feeds[it].id }) { index ->
                    val feed = feeds[index]
                    FeedCard(TimelineFeedCards.v0(feed, state.activeEpisodeId, state.isEpisodePlaying, feed.version, feed.pinned),
                        feed.types.filterIsInstance<Comment>().firstOrNull()?.text, onUser, onLike, onOpen, onContext, onOpenPage)
                }
            }
        }
    }

    /**
     * One feed item's card (also a profile's activity): its author, time, comment, the item it is about and its
     * reaction; the author's and the reaction's clicks are left out when [onUser] or [onLike] is null.
     */
    @Composable
    fun FeedCard(feed: app.timeline3.TimelineFeedUIModel, comment: String?, onUser: ((String) -> Unit)?, onLike: ((String) -> Unit)?, onOpen: ((String) -> Unit)? = null, onContext: ((Any?) -> Unit)? = null, onOpenPage: ((Int, String) -> Unit)? = null) {
        val title = when (val content = feed.content) {
            is EpisodeFeed -> content.episode.title
            is AudioBookFeed -> content.audioBook.title
            is ArticleFeed -> content.article.title
            is PlaylistFeed -> content.playlist.title
            else -> ""
        }
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(feed.author.name, style = MaterialTheme.typography.titleSmall,
                modifier = if (onUser != null) Modifier.clickable { onUser(feed.author.id) } else Modifier)
            Text(feed.relativeTime, style = MaterialTheme.typography.bodySmall)
            if (comment != null) Text(comment, style = MaterialTheme.typography.bodyMedium)
            // An episode's title opens it (the view model's onEntryAction, FragmentCallbackAdapter 3).
            // An audiobook's, article's or playlist's title opens its page ([onOpenPage] with TimelineFeedsFunction1's kind 2-4).
            val episodeId = (feed.content as? EpisodeFeed)?.episode?.id
            val page = when (val content = feed.content) {
                is AudioBookFeed -> 2 to content.audioBook.id
                is ArticleFeed -> 3 to content.article.id
                is PlaylistFeed -> 4 to content.playlist.id
                else -> null
            }
            Text(title, style = MaterialTheme.typography.bodyMedium,
                modifier = if (onOpen != null && episodeId != null) Modifier.clickable { onOpen(episodeId) }
                    else if (onOpenPage != null && page != null) Modifier.clickable { onOpenPage(page.first, page.second) } else Modifier)
            Row(if (onLike != null) Modifier.clickable { if (!feed.reaction.isSelected) onLike(feed.reaction.id) } else Modifier, verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // Reacted, the icon takes the scheme's secondary colour, as the first commit's reaction row tints it
                // (HomeSectionContent.kt:2703-2705); otherwise the page's text colour.
                Icon(painterResource(feed.reaction.icon), contentDescription = null, modifier = Modifier.size(20.dp),
                    tint = if (feed.reaction.isSelected) MaterialTheme.colorScheme.secondary else LocalContentColor.current)
                Text(feed.reaction.count.toString(), style = MaterialTheme.typography.bodySmall)
            }
            // An episode's context actions (FragmentCallbackAdapter 6 -> the view model's processAction): save or remove
            // from saved, and share.
            val episode = (feed.content as? EpisodeFeed)?.episode
            if (onContext != null && episode != null) Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                val saved = episode.isBookmarked
                val bookmark = app.episode.BookmarkAction(saved, if (saved) R.string.bookmark_remove else R.string.bookmark,
                    if (saved) R.drawable.bookmark_fill else R.drawable.bookmark)
                TextButton(onClick = { onContext(app.feed2.FeedEpisodeContextAction(episode.id to bookmark, feed.id)) }) { Text(stringResource(bookmark.label)) }
                TextButton(onClick = { onContext(app.feed2.FeedEpisodeContextAction(episode.id to app.episode.ShareAction(R.string.share, 0), feed.id)) }) {
                    Text(stringResource(R.string.share))
                }
            }
        }
    }
}
