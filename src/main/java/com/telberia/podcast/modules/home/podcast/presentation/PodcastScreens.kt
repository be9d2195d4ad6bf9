/*
 * Renders the podcast details page and exposes Hilt's context-fix check for the fragment.
 * PodcastScreenContent reads the podcast header and the loaded episode list from the ui model. It
 * wires the header buttons, search row and episode rows to the given callbacks, and asks for more
 * episodes through onRetry once the list has rows. Only the play and subscribe buttons follow
 * enabled; the icon buttons and rows stay clickable. Apart from the header row's scroll position
 * nothing is remembered here, so every value comes from the arguments of the current call.
 */
package com.telberia.podcast.modules.home.podcast.presentation

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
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
import dagger.hilt.android.flags.FragmentGetContextFix
import theme.primaryText
import podcast.details.PodcastDetailsUIModel

/** The podcast details content and the fragment's context-fix flag. */
object PodcastScreens {
    /** Hilt's flag: whether getContext keeps returning the wrapper after the base context is gone. */
    fun isContextFixDisabled(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)

    /**
     * The podcast: poster, title, author and about text; subscribe, follow, play, share, search,
     * notifications and more buttons; the search query and the episodes (a click opens the
     * episode through the podcast callback), with the page loader below them.
     */
    @Composable
    fun PodcastScreenContent(
        uiModel: PodcastDetailsUIModel,
        enabled: Boolean,
        onFilterChanged: () -> Any?,
        onAddToPlaylist: () -> Any?,
        onMoreOptionsClicked: () -> Any?,
        onDownloadClicked: () -> Any?,
        detailsAction: () -> Any,
        onSubscribe: () -> Any?,
        onRetry: () -> Unit,
        podcastCallback: (Any) -> Unit,
        onShareClicked: () -> Any?,
        onFollowClicked: () -> Unit,
        onItemSelected: () -> Any?,
        onSearchClicked: () -> Any?,
        query: String,
        onRemoveClicked: () -> Any?,
        modifier: Modifier,
        dialogAction: () -> Any,
        onDismiss: () -> Unit,
        onPlayClicked: () -> Any?,
    ) {
        val podcast = uiModel.podcast
        // Episodes are read only from a loaded episodes state holding a List. Any other state or
        // data type yields an empty list, which also removes the paging trigger below.
        val episodes = ((uiModel.episodesSectionState as? AudioBookLoadedState)?.data as? List<*>).orEmpty()
        // The page's text and icon colour (AppColors' mainText), on the theme's page background by day and at night.
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.primaryText) { LazyColumn(modifier.fillMaxSize()) {
            // Without a podcast the header is skipped, while the search row, episode rows and
            // loader still render.
            if (podcast != null) {
                item {
                    Column(
                        Modifier.fillMaxWidth().padding(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // The poster is loaded from posterUrl into a 200 dp square with rounded
                        // corners.
                        AsyncImage(
                            model = podcast.posterUrl,
                            contentDescription = null,
                            modifier = Modifier.size(200.dp).clip(RoundedCornerShape(8.dp)),
                        )
                        Text(podcast.title, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
                        // The author line appears only for a non-null author and has no click
                        // action.
                        podcast.author?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                        // a row wider than the screen (large text, a narrow phone) scrolls, so the bell, Share and more keep their size
                        Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                            // Play and subscribe are the only controls disabled when enabled is
                            // false.
                            Button(onClick = { onPlayClicked() }, enabled = enabled) { Text(stringResource(R.string.play)) }
                            // subscriptionTitle is used as a string resource id, so the podcast
                            // model decides this label.
                            OutlinedButton(onClick = { onSubscribe() }, enabled = enabled) { Text(stringResource(podcast.subscriptionTitle)) }
                            // The icon comes from the podcast, while the accessibility description
                            // is picked here: notifications_enabled_label when
                            // isNotificationEnabled is true, notifications_blocked otherwise. A
                            // tap runs detailsAction.
                            IconButton(onClick = { detailsAction() }) { Icon(podcast.notificationIcon, contentDescription = stringResource(if (podcast.isNotificationEnabled) R.string.notifications_enabled_label else R.string.notifications_blocked)) }
                            IconButton(onClick = { onShareClicked() }) { Icon(Icons.Filled.Share, contentDescription = stringResource(R.string.share)) }
                            IconButton(onClick = { onMoreOptionsClicked() }) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
                        }
                        // The about text sits below the button row, inside the same header item.
                        Text(podcast.about, style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
            // The search row is always present, even with no podcast or no episodes. Tapping
            // anywhere on it runs onSearchClicked, and it only displays query without editing it.
            item {
                Row(
                    Modifier.fillMaxWidth().clickable { onSearchClicked() }.padding(16.dp, 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(Icons.Filled.Search, contentDescription = null)
                    // Weight 1 lets the query text take the width left after the icon.
                    Text(query, Modifier.weight(1f).padding(start = 8.dp), style = MaterialTheme.typography.bodyLarge)
                }
            }
            // A row whose element is not an Episode shows its toString() and ignores taps; an
            // Episode row sends its id to podcastCallback.
            items(episodes) { episode ->
                val id = (episode as? Episode)?.id
                Text(
                    (episode as? Episode)?.name ?: episode.toString(),
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier.fillMaxWidth()
                        .clickable { if (id != null) podcastCallback(id) }
                        .padding(16.dp, 12.dp),
                )
            }
            // The list's end shown: the next page (the view model's loadNextPage, which skips while one loads or after the last).
            if (episodes.isNotEmpty()) item { LaunchedEffect(episodes.size, uiModel.showPaginationLoader) { onRetry() } }
            // The paging item above keys its effect on episodes.size and showPaginationLoader.
            // onRetry therefore runs again when a page grows the list, say from 20 to 40 rows, or
            // when this flag flips. The loader itself is the last item.
            if (uiModel.showPaginationLoader) {
                item {
                    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.Center) {
                        CircularProgressIndicator()
                    }
                }
            }
        } }
    }
}
