package app.lists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import app.bookmarks2.BookmarksUiModel
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import app.ui.mapper.EpisodeListItem
import h7.ContentState
import h7.ErrorMessageState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.home.model2.Message
import com.telberia.podcast.R

/** The list screens' shared sections. */
object ListScreens {
    /**
     * The heading of a comments section (lowered): "Comments" with the total count of [summary] (a comments page);
     * while there are comments, a tap hands the summary to [onAction] (which opens them).
     */
    @JvmStatic
    fun commentsHeader(summary: Any?, onAction: Function1<*, *>, hasComments: Boolean, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val count = (summary as? Message<*>)?.commentsCount
            var modifier = Modifier.fillMaxWidth()
            if (hasComments) {
                @Suppress("UNCHECKED_CAST")
                modifier = modifier.clickable { (onAction as (Any?) -> Any?).invoke(summary) }
            }
            Row(modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(stringResource(R.string.comments_title), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                if (count != null) Text(count.toString(), style = MaterialTheme.typography.titleMedium)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The saved episodes screen (lowered): the saved episodes as episode rows (a tap opens one through
     * [onItemClicked], the play button goes to [togglePlayingEpisode], both with the episode id); with nothing saved,
     * a prompt whose action opens the listen-later list ([navigateToEvraLioList]); after a failure, the message and
     * a retry ([refreshBookmarks]). Each row's "Remove from saved" hands (episode id, episode type) to
     * [onContextActionClicked] (the view model's toggleBookmarkStatus, SearchFragmentCallbacks 1).
     */
    @JvmStatic
    fun bookmarksScreen(
        model: BookmarksUiModel,
        refreshBookmarks: Function0<*>,
        onItemClicked: Function1<*, *>,
        togglePlayingEpisode: Function1<*, *>,
        navigateToEvraLioList: Function0<*>,
        onContextActionClicked: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val open = onItemClicked as (Any?) -> Any?
        @Suppress("UNCHECKED_CAST")
        val toggle = togglePlayingEpisode as (Any?) -> Any?
        @Suppress("UNCHECKED_CAST")
        val contextAction = onContextActionClicked as (Any?) -> Any?
        val body: @Composable () -> Unit = {
            when (val status = model.showScreenState) {
                is ErrorMessageState -> Message(stringResource(status.code), stringResource(R.string.try_again)) {
                    refreshBookmarks.invoke()
                }
                // A loaded list with nothing saved (EmptyState2 is the loading state) shows the empty prompt.
                else -> if (status == ContentState && model.bookmarks.isEmpty()) Message(stringResource(R.string.empty_list_title), stringResource(R.string.empty_list_action)) {
                    navigateToEvraLioList.invoke()
                } else LazyColumn(Modifier.fillMaxSize()) {
                    // The screen maps each saved episode to a list item (PlayerUtils.toEpisodeItem): the episode and
                    // whether it is the one playing.
                    items(model.bookmarks.filterIsInstance<EpisodeListItem>(), key = { it.episode.id }) { row ->
                        val episode = row.episode
                        Row(
                            Modifier.fillMaxWidth().clickable { open(episode.id) }.padding(horizontal = 24.dp, vertical = 8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The current episode is highlighted (the screen's mapper sets highLight), as in the history list.
                            Text(episode.name, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge,
                                color = if (row.highLight) MaterialTheme.colorScheme.primary else androidx.compose.ui.graphics.Color.Unspecified)
                            IconButton(onClick = { toggle(episode.id) }) {
                                Icon(if (row.updateProgress) Icons.Filled.Pause else Icons.Filled.PlayArrow, contentDescription = null)
                            }
                            IconButton(onClick = { contextAction(Pair(episode.id, androidx.appcompat.widget.z_2)) }) {
                                Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.bookmark_remove))
                            }
                        }
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Message(text: String, action: String, onAction: () -> Unit) {
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text, style = MaterialTheme.typography.bodyLarge)
            TextButton(onClick = onAction) { Text(action) }
        }
    }
}
