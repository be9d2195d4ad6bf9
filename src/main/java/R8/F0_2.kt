/*
 * Fills a lazy list with one card per timeline feed event of a section. The invoke method keeps
 * only the TimelineFeedUIModel entries and keys each card by the feed's id. FeedCard chooses the
 * id, title, image and click callback from the feed's content type through Quad. It then draws an
 * author row above a poster with a title. All callbacks are held untyped and cast at call time by
 * fire.
 */
package R8

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.home.model.TimelineFeedSectionUIModel
import app.timeline3.ArticleFeed
import app.timeline3.AudioBookFeed
import app.timeline3.EpisodeFeed
import app.timeline3.PlaylistFeed
import app.timeline3.TimelineFeedUIModel
import coil.compose.AsyncImage

/**
 * R8-merged content of the home timeline section's row (HorizontalSection): one card per feed event of [section]
 * (its [TimelineFeedUIModel]s): the author (a click passes the author's id to [onUserClicked]), the event's kind icon
 * and time, and the item it is about, whose click passes the item's id to the callback for its kind (episode,
 * audiobook, article, playlist); "more" passes the event to [onMoreClicked].
 */
@Suppress("UNCHECKED_CAST")
class F0_2(
    @JvmField val section: TimelineFeedSectionUIModel,
    @JvmField val isPlaying: Boolean,
    @JvmField val onMoreClicked: Function1<*, *>,
    @JvmField val onEpisodeClicked: Function1<*, *>,
    @JvmField val onAudioBookClicked: Function1<*, *>,
    @JvmField val onArticleClicked: Function1<*, *>,
    @JvmField val onPlaylistClicked: Function1<*, *>,
    @JvmField val onUserClicked: Function1<*, *>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Entries of any other type are dropped here, so they get neither a card nor a key.
        val feeds = section.timelineFeed.filterIsInstance<TimelineFeedUIModel>()
        // Keys let each card's state follow its feed when the list changes; two feeds with the
        // same id make the lazy list throw.
        scope.items(feeds.size, key = { feeds[it].id }) { index -> FeedCard(feeds[index]) }
    }

    /**
     * The cast is unchecked, so a callback expecting another parameter type fails with
     * ClassCastException inside its invoke.
     */
    private fun fire(callback: Function1<*, *>, value: Any?) {
        (callback as Function1<Any?, Any?>).invoke(value)
    }

    @Composable
    private fun FeedCard(feed: TimelineFeedUIModel) {
        // Playlists take their image from imgURL, while the other kinds use posterUrl. Unknown
        // content yields a null id and a null callback, so the card shows an empty title and
        // cannot be clicked.
        val (itemId, title, image, onClick) = when (val content = feed.content) {
            is EpisodeFeed -> Quad(content.episode.id, content.episode.title, content.episode.posterUrl, onEpisodeClicked)
            is AudioBookFeed -> Quad(content.audioBook.id, content.audioBook.title, content.audioBook.posterUrl, onAudioBookClicked)
            is ArticleFeed -> Quad(content.article.id, content.article.title, content.article.posterUrl, onArticleClicked)
            is PlaylistFeed -> Quad(content.playlist.id, content.playlist.title, content.playlist.imgURL, onPlaylistClicked)
            else -> Quad(null, "", null, null)
        }
        // A fixed 260 dp width gives every card in the row the same size.
        Column(Modifier.width(260.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                AsyncImage(
                    model = feed.author.img, contentDescription = null, contentScale = ContentScale.Crop,
                    modifier = Modifier.size(32.dp).clip(CircleShape).clickable { fire(onUserClicked, feed.author.id) },
                )
                Column(Modifier.weight(1f)) {
                    Text(feed.author.name, style = MaterialTheme.typography.titleSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text(feed.relativeTime, style = MaterialTheme.typography.bodySmall, maxLines = 1)
                }
                // The kind icon is a drawable resource id taken from the feed's type, so iconRes
                // must name a drawable.
                Icon(painterResource(feed.type.iconRes), contentDescription = null, modifier = Modifier.size(16.dp))
                // The more button passes the whole feed event, so the callback can tell which
                // event was chosen.
                IconButton(onClick = { fire(onMoreClicked, feed) }) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
            }
            // Both values must be present before a click is attached; for example, an ArticleFeed
            // whose article id is "a1" calls onArticleClicked("a1").
            val cardModifier = if (onClick != null && itemId != null) Modifier.clickable { fire(onClick, itemId) } else Modifier
            Column(cardModifier.fillMaxWidth()) {
                // At the full 260 dp width, the 16:9 ratio makes the poster about 146 dp tall (260
                // × 9 / 16 = 146.25).
                AsyncImage(
                    model = image, contentDescription = null, contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f).clip(RoundedCornerShape(8.dp)),
                )
                Text(title, style = MaterialTheme.typography.bodyMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
        }
    }

    /**
     * The destructuring above reads the fields by position, so reordering the two String? fields
     * (id and image) would silently swap them.
     */
    private data class Quad(val id: String?, val title: String, val image: String?, val onClick: Function1<*, *>?)
}
