/*
 * Draws the playlist details page as one lazy list. Its rows are fed from a
 * PlaylistDetailsUIModel, and its clicks call the lambdas the class was built with. The class is
 * itself a (Composer, Int) function: the caller invokes it, invoke runs Content, and Content reads
 * details for the header and the episode rows. isLoading and numberOfComments come straight from
 * the constructor. The class holds only the values fixed at construction, so showing different
 * data means building a new instance.
 */
package com.telberia.podcast.modules.home.playlist.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.feature.state.AudioBookLoadedState
import app.home.model2.Episode
import coil.compose.AsyncImage
import com.telberia.podcast.R
import com.telberia.podcast.modules.home.common.ItemLambda
import playlist.details.PlaylistDetailsUIModel

/**
 * The playlist page content: top bar (back, share, notifications, more), the playlist header
 * (cover, title, author, description; play and subscribe buttons, the fans and comments entries)
 * and its episodes (a click opens the episode), with a loader while the page loads.
 */
class PlaylistContent(
    private val details: PlaylistDetailsUIModel,
    private val onPlay: () -> Any?,
    private val isLoading: Boolean,
    private val numberOfComments: Int,
    private val onRetry: () -> Any?,
    private val onEpisodeClick: ItemLambda,
    private val onShare: () -> Any?,
    private val onCommentsClick: ItemLambda,
    private val onSubscribe: () -> Any?,
    private val onFansClick: () -> Any?,
    private val onMoreOptions: () -> Any?,
    private val onBack: () -> Any?,
    private val onDismiss: () -> Any?,
    private val onNotifications: () -> Any?,
    private val onAuthorClick: () -> Any?,
) : (Composer, Int) -> Unit {
    /**
     * Wraps Content in a composable lambda and calls it through its (Composer, Int) form with 0 as
     * the change flags; the changed value passed in here is not forwarded.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Content() {
        val playlist = details.playlistSectionValue
        // Episode rows exist only when the episodes section is in its loaded state and holds a
        // List. A loading or error state, or loaded data of another type, gives an empty list and
        // so no rows.
        val episodes = ((details.episodesSectionState as? AudioBookLoadedState)?.data as? List<*>).orEmpty()
        // Row order is fixed: top bar, then the header when a playlist is present, then one row
        // per episode, then the loader when isLoading is true.
        LazyColumn(Modifier.fillMaxSize()) {
            item {
                Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                    // An empty Row with weight 1 takes the width left over, which pushes share,
                    // notifications and more to the end of the bar.
                    Row(Modifier.weight(1f)) {}
                    IconButton(onClick = { onShare() }) { Icon(Icons.Filled.Share, contentDescription = null) }
                    IconButton(onClick = { onNotifications() }) { Icon(Icons.Filled.Notifications, contentDescription = null) }
                    IconButton(onClick = { onMoreOptions() }) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
                }
            }
            // With no playlist value the header is skipped, but the top bar, episodes and loader
            // still render.
            if (playlist != null) {
                item {
                    Column(
                        Modifier.fillMaxWidth().padding(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // bigImage is preferred; imgURL is used only when bigImage is null.
                        AsyncImage(
                            model = playlist.bigImage ?: playlist.imgURL,
                            contentDescription = null,
                            modifier = Modifier.size(200.dp).clip(RoundedCornerShape(8.dp)),
                        )
                        Text(playlist.title, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
                        // The author line appears only for a non-null authorName, and tapping it
                        // runs onAuthorClick.
                        playlist.authorName?.let {
                            Text(it, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.clickable { onAuthorClick() })
                        }
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            Button(onClick = { onPlay() }) { Text(stringResource(R.string.play)) }
                            OutlinedButton(onClick = { onSubscribe() }) { Text(stringResource(R.string.save_to_bookmarks)) }
                        }
                        Text(playlist.description, style = MaterialTheme.typography.bodyMedium)
                        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                            // The fans count shows only when followersCount is non-null.
                            playlist.followersCount?.let {
                                Text(it.toString(), modifier = Modifier.clickable { onFansClick() })
                            }
                            // The shown number is also the click's argument: with numberOfComments
                            // 12 the text reads 12 and a tap calls onCommentsClick(12).
                            Text(numberOfComments.toString(), modifier = Modifier.clickable { onCommentsClick(numberOfComments) })
                        }
                    }
                }
            }
            // Elements that are not an Episode still get a row showing toString(), but with a null
            // id a tap does nothing; an Episode tap passes its id to onEpisodeClick.
            items(episodes) { episode ->
                val id = (episode as? Episode)?.id
                Text(
                    (episode as? Episode)?.name ?: episode.toString(),
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier.fillMaxWidth().clickable { if (id != null) onEpisodeClick(id) }.padding(16.dp, 12.dp),
                )
            }
            // The loader is the last item, below any episodes, and is added whether or not the
            // playlist or episodes are present.
            if (isLoading) {
                item {
                    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.Center) {
                        CircularProgressIndicator()
                    }
                }
            }
        }
    }
}
