package com.telberia.podcast.modules.home.presentation

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.episode.NavigateToEpisode
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.actions.TogglePlaylistSubscription
import app.home.model2.Article
import app.home.model2.AudioBook
import app.home.model2.Category
import app.home.model2.Channel
import app.home.model2.Episode
import app.home.model2.Playlist
import app.home.model2.Podcast
import app.home.model2.SectionItem
import app.home.screen.SectionListUiState
import app.home.screen.SectionListingViewModel
import coil.compose.AsyncImage
import com.telberia.podcast.R
import com.telberia.podcast.modules.home.domain.SectionType
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import theme.primaryText

// The section listing screen (SectionListingFragment): its load state, the section's rows by kind, the
// composables that draw them and the view model's screen actions, read from SectionListUiState.

/** Load state of the listing. */
sealed class FlowState

/** The first page is loading. */
object FlowLoading : FlowState()

/** The first page failed; [reason] is the string resource of the message. */
data class FlowError(val reason: Int) : FlowState()

/** The section is shown. */
object FlowSuccess : FlowState()

/** One row of a listing: the item's id, title, subtitle and image, and the item itself. */
data class ListingItem(
    val id: String,
    val title: String,
    val subtitle: String?,
    val imageUrl: String?,
    val source: Any?,
)

/** The loaded section by kind; [data] holds its rows. */
sealed class SectionUIModel {
    abstract val data: List<ListingItem>
}

data class PodcastsSection(override val data: List<ListingItem>) : SectionUIModel()
data class EpisodesSection(override val data: List<ListingItem>) : SectionUIModel()
data class PlaylistsSection(override val data: List<ListingItem>) : SectionUIModel()
data class CategoriesSection(override val data: List<ListingItem>) : SectionUIModel()
data class ReadablesSection(override val data: List<ListingItem>) : SectionUIModel()
data class CategorisedSection(override val data: List<ListingItem>) : SectionUIModel()
data class AudiobooksSection(override val data: List<ListingItem>) : SectionUIModel()
data class PodcastChannelsSection(override val data: List<ListingItem>) : SectionUIModel()
data class OtherSection(override val data: List<ListingItem>) : SectionUIModel()
data class ChannelSection(override val data: List<ListingItem>) : SectionUIModel()

/** A row of any section item. */
fun listingItemOf(item: Any?): ListingItem? = when (item) {
    is Podcast -> ListingItem(item.id, item.name, null, item.image, item)
    is Playlist -> ListingItem(item.id, item.name, item.subtitle ?: item.author, item.image, item)
    is Channel -> ListingItem(item.id, item.name, null, item.image, item)
    is Article -> ListingItem(item.id, item.name, item.channelName, item.coverLink ?: item.image, item)
    is AudioBook -> ListingItem(item.id, item.name, item.channelName, item.image, item)
    is Episode -> ListingItem(item.id, item.name, item.channelName, item.coverLink ?: item.image, item)
    is Category -> ListingItem(item.id, item.name, null, null, item)
    is SectionItem -> ListingItem(item.id, item.id, null, null, item)
    else -> null
}

/** The screen's load state: loading until the first page arrives, failed when it could not be loaded. */
val SectionListUiState.state: FlowState
    get() = when {
        section != null -> FlowSuccess
        refreshingAction == null && retryCount > 0 -> FlowError(R.string.error_generic)
        else -> FlowLoading
    }

/** The loaded section as rows of its kind (null before the first page). */
val SectionListUiState.sectionUIModel: SectionUIModel?
    get() {
        val loaded = section ?: return null
        val rows = loaded.items.mapNotNull(::listingItemOf)
        return when (loaded.type) {
            SectionType.Podcast -> PodcastsSection(rows)
            SectionType.Episode, SectionType.FriendsLiked, SectionType.UserFavorites -> EpisodesSection(rows)
            SectionType.Playlist -> PlaylistsSection(rows)
            // Audiobooks are drawn as readables: the first commit's listing draws nothing for an AudiobooksSection.
            SectionType.AudioArticle, SectionType.AudioBook -> ReadablesSection(rows)
            SectionType.Channel -> ChannelSection(rows)
            else -> OtherSection(rows)
        }
    }

/** A playlist section counts as favourite when every playlist in it is subscribed. */
val SectionListUiState.isFavorite: Boolean
    get() {
        val playlists = section?.items?.filterIsInstance<Playlist>().orEmpty()
        return playlists.isNotEmpty() && playlists.all { it.isSubscribed }
    }

/**
 * The view model's delegated action (sendEvent: a playable item's tap, navigateToEpisode): the item's page opens by the
 * section's type (the first commit's row tap is the fragment's navigateToDetailsFragment, SectionListingLambda kind 1),
 * an episode as on the episodes section listing (EpisodesSectionListingFragment); its message is shown.
 */
@Composable
fun SectionListingFragment.DelegateActionEffect(state: SectionListUiState) {
    LaunchedEffect(state.delegateAction) {
        state.delegateAction?.consume { action ->
            val page = when (state.type) {
                SectionType.AudioBook -> R.id.audioBookDetailsFragment
                SectionType.AudioArticle -> R.id.articleDetailsFragment
                SectionType.Podcast -> R.id.podcastDetailsFragment
                SectionType.Playlist -> R.id.playlistDetailsFragment
                else -> R.id.episodeDetailsFragment
            }
            if (action is NavigateToEpisode) findNavController().navigate(page, bundleOf("id" to action.episodeId))
        }
    }
    // The view model's message (onIndexChanged: a playback error, a failed action) as a toast, as the episode page does.
    LaunchedEffect(state.actionMessage) {
        state.actionMessage?.consume { message -> if (message is Int && message != 0) Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show() }
    }
}

/** Loads the section again after a failure. */
fun SectionListingViewModel.retry() {
    setState(false) { copy(retryCount = 0) }
    getSection(false)
}

/** Opens the item's page (the delegated action; the page follows the section's type). */
fun SectionListingViewModel.onItemClick(id: String, imageUrl: String?) {
    navigateToEpisode(id)
}

/** Plays the item. */
fun SectionListingViewModel.onPlayClick(id: String, imageUrl: String?) {
    playMedia(id)
}

/** A category chip opens like an item. */
fun SectionListingViewModel.onCategoryClick(id: String, imageUrl: String?) {
    onItemClick(id, imageUrl)
}

/** "More" loads the next page of the section (true: the repositories fetch past a cached page only when asked). */
fun SectionListingViewModel.onMoreClick(id: String, imageUrl: String?) {
    getSection(true)
}

/** Subscribes to (or unsubscribes from) a playlist; the section is reloaded with the new state. */
fun SectionListingViewModel.onFavoriteClick(id: String, favorite: Boolean) {
    val playlist = currentState().section?.items?.firstOrNull { it.id == id } as Playlist
    updateItemUseCase.execute(TogglePlaylistSubscription(id, favorite))
        .onEach { app.home.screen.PlaylistSectionUpdate(this, playlist)() }
        .catch { handleError(it) }
        .launchIn(viewModelScope)
}

@Composable
private fun ListingRow(item: ListingItem, onClick: (ListingItem) -> Unit, trailing: @Composable () -> Unit = {}) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onClick(item) }.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (item.imageUrl != null) {
            AsyncImage(model = item.imageUrl, contentDescription = null, modifier = Modifier.size(56.dp))
        }
        // The row's texts in the page's text colour (AppColors' mainText), on the theme's page background by day and at night.
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.primaryText) { Column(modifier = Modifier.weight(1f)) {
            Text(item.title, style = MaterialTheme.typography.titleSmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
            item.subtitle?.let {
                Text(it, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        } }
        trailing()
    }
}

@Composable
private fun PlayableRows(
    data: List<ListingItem>,
    onPlayClick: (String, String?) -> Unit,
    onItemClick: (ListingItem) -> Unit,
    modifier: Modifier,
    onMoreClick: (String, String?) -> Unit,
    playable: Boolean,
) {
    LazyColumn(modifier = modifier) {
        items(data, key = { it.id }) { item ->
            ListingRow(item, onItemClick) {
                if (playable) {
                    TextButton(onClick = { onPlayClick(item.id, item.imageUrl) }) { Text("▶") }
                }
            }
        }
        item {
            TextButton(onClick = { onMoreClick(data.lastOrNull()?.id ?: "", null) }) {
                Text(androidx.compose.ui.res.stringResource(R.string.see_more))
            }
        }
    }
}

/** The podcasts of a section. */
@Composable
fun Podcasts(
    data: List<ListingItem>,
    onPlayClick: (String, String?) -> Unit,
    onItemClick: (ListingItem) -> Unit,
    modifier: Modifier = Modifier,
    onMoreClick: (String, String?) -> Unit,
    onFavoriteClick: (String, Boolean) -> Unit,
    isFavorite: Boolean,
) {
    PlayableRows(data, onPlayClick, onItemClick, modifier, onMoreClick, playable = false)
}

/** The episodes of a section, each with a play button. */
@Composable
fun Episodes(
    data: List<ListingItem>,
    onPlayClick: (String, String?) -> Unit,
    onItemClick: (ListingItem) -> Unit,
    modifier: Modifier = Modifier,
    onMoreClick: (String, String?) -> Unit,
    onFavoriteClick: (String, Boolean) -> Unit,
    isFavorite: Boolean,
) {
    PlayableRows(data, onPlayClick, onItemClick, modifier, onMoreClick, playable = true)
}

/** The articles and audio articles of a section, each with a play button. */
@Composable
fun Readables(
    data: List<ListingItem>,
    onPlayClick: (String, String?) -> Unit,
    onItemClick: (ListingItem) -> Unit,
    modifier: Modifier = Modifier,
    onMoreClick: (String, String?) -> Unit,
    onFavoriteClick: (String, Boolean) -> Unit,
    isFavorite: Boolean,
) {
    PlayableRows(data, onPlayClick, onItemClick, modifier, onMoreClick, playable = true)
}

/** The playlists of a section, each with its subscribe toggle. */
@Composable
fun Playlists(
    data: List<ListingItem>,
    onItemClick: (ListingItem) -> Unit,
    modifier: Modifier = Modifier,
    onFavoriteClick: (String, Boolean) -> Unit,
) {
    LazyColumn(modifier = modifier) {
        items(data, key = { it.id }) { item ->
            val subscribed = (item.source as? Playlist)?.isSubscribed == true
            ListingRow(item, onItemClick) {
                TextButton(onClick = { onFavoriteClick(item.id, !subscribed) }) {
                    Text(if (subscribed) "✓" else "+")
                }
            }
        }
    }
}

/** The categories of a section as chips. */
@Composable
fun Categories(
    data: List<ListingItem>,
    onItemClick: (ListingItem) -> Unit,
    onCategoryClick: (String, String?) -> Unit,
    onFavoriteClick: (String, Boolean) -> Unit,
) {
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(16.dp)) {
        items(data, key = { it.id }) { item ->
            TextButton(onClick = { onCategoryClick(item.id, item.imageUrl) }) { Text(item.title) }
        }
    }
}
