package com.telberia.podcast.modules.home.explore.presentation

import android.app.Application
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import com.telberia.podcast.R
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.home.model2.Episode
import app.home.model2.Playlist
import app.home.model2.Podcast
import app.home.model2.SectionItem
import app.home.sections2.HomeSection
import app.flow.collect.PodcastSubscriptionUseCase
import app.podcast.api.PodcastRepository
import kotlinx.coroutines.Dispatchers
import app.search.DiscoverSectionsCombiner
import app.ui.compose3.ComposeUiHelpers
import coil.compose.AsyncImage
import h7.ContentState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import podcast.search.SearchStore
import theme.primaryText

// The explore (trending) tab: the active playlists, most followed podcasts and episodes listened to most
// today (SearchTopApi), with a snippet player that previews an episode in place.

/** A page shown as a tab of the explore screen. */
interface ExploreTab

/** Screen state of a load that failed; [error] is the failure (or a string resource). */
data class ErrorState(val error: Any?) : ComposeUiHelpers()

/** Screen state of a load that is running. */
object LoadingState : ComposeUiHelpers()

/**
 * State of the explore snippets tab: [searchResults] is the load state ([LoadingState], [ErrorState] or
 * [ContentState]), [tabChips] the trending sections, [playingId] the episode previewed by the snippet
 * player and [subscribedIds]/[favoriteIds] the podcasts and episodes marked on this screen.
 */
data class ExploreSnippetsUiState(
    val searchResults: ComposeUiHelpers = LoadingState,
    val tabChips: List<HomeSection> = emptyList(),
    val playingId: String? = null,
    val subscribedIds: Set<String> = emptySet(),
    val favoriteIds: Set<String> = emptySet(),
)

/** What the explore screen asks to open. */
sealed class ExploreNavigation {
    data class ToEpisode(val episodeId: String) : ExploreNavigation()
    data class ToPodcast(val podcastId: String) : ExploreNavigation()
    data class ToPlaylist(val playlistId: String) : ExploreNavigation()
    data class ToUser(val userId: String) : ExploreNavigation()
}

/**
 * The view model's navigation requests (a card's tap): the episode, podcast, playlist or person opens, as a discover
 * section's item does on the explore tab (SearchDiscoverFragment.navigateToDetailsFragment).
 */
@Composable
fun ExploreSnippetsFragment.NavigationEffect() {
    LaunchedEffect(viewModel) {
        viewModel.navigationEvents.collect { target ->
            when (target) {
                is ExploreNavigation.ToEpisode -> findNavController().navigate(R.id.episodeDetailsFragment, bundleOf("id" to target.episodeId))
                is ExploreNavigation.ToPodcast -> findNavController().navigate(R.id.podcastDetailsFragment, bundleOf("id" to target.podcastId))
                is ExploreNavigation.ToPlaylist -> findNavController().navigate(R.id.playlistDetailsFragment, bundleOf("id" to target.playlistId))
                is ExploreNavigation.ToUser -> findNavController().navigate(R.id.user_identity_graph, bundleOf("userId" to target.userId))
            }
        }
    }
}

/** Plays the short preview of an episode. */
interface SnippetPlayer {
    fun play(id: String, url: String)
    fun stop()
    fun release()
}

/** [SnippetPlayer] over an ExoPlayer of its own. */
class SnippetPlayerImpl(application: Application) : SnippetPlayer {
    val player: ExoPlayer = ExoPlayer.Builder(application).build()
    private var currentId: String? = null

    override fun play(id: String, url: String) {
        if (currentId == id && player.playbackState != Player.STATE_IDLE) {
            if (player.isPlaying) player.pause() else player.play()
            return
        }
        currentId = id
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        player.play()
    }

    override fun stop() {
        currentId = null
        player.stop()
    }

    override fun release() {
        player.release()
    }
}

/**
 * The explore screen's view model: loads the trending lists from the search [store] and handles the screen's
 * events; a podcast is followed through the [podcasts] repository (built by ScreenViewModels from the DI graph).
 */
class ExploreSnippetsViewModel(
    application: Application,
    private val store: SearchStore,
    podcasts: PodcastRepository,
) : AndroidViewModel(application) {

    private val podcastFollow = PodcastSubscriptionUseCase(podcasts, Dispatchers.IO)

    private val state = MutableStateFlow(ExploreSnippetsUiState())
    val uiState: StateFlow<ExploreSnippetsUiState> = state.asStateFlow()

    private val navigation = MutableSharedFlow<ExploreNavigation>(extraBufferCapacity = 1)
    val navigationEvents: SharedFlow<ExploreNavigation> = navigation.asSharedFlow()

    val snippetPlayer: SnippetPlayer = SnippetPlayerImpl(application)

    val eventDispatcher = EventDispatcher()

    private var job: Job? = null

    init {
        load()
    }

    /** Loads the three trending lists; the screen shows loading, then the sections or the error. */
    fun load() {
        if (job?.isActive == true) return
        state.update { it.copy(searchResults = LoadingState) }
        job = viewModelScope.launch {
            try {
                val sections = withContext(store.dispatcher) {
                    val api = store.topApi
                    DiscoverSectionsCombiner(store, 2).invoke(
                        api.fetchActivePlaylists(),
                        api.fetchMostFollowedPodcasts(),
                        api.fetchTopListenedToday(),
                    )
                }
                state.update { it.copy(searchResults = ContentState, tabChips = sections.sections) }
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                state.update { it.copy(searchResults = ErrorState(e)) }
            }
        }
    }

    override fun onCleared() {
        snippetPlayer.release()
        super.onCleared()
    }

    /** The screen's callbacks; each takes the item it was raised for. */
    inner class EventDispatcher {
        fun onRetry() = load()

        fun onEpisodeClicked(item: Any) {
            idOf(item)?.let { navigation.tryEmit(ExploreNavigation.ToEpisode(it)) }
        }

        /** Follows the podcast on the backend (the podcast page's follow call). */
        fun onSubscribeClicked(item: Any) {
            val id = idOf(item) ?: return
            if (id in state.value.subscribedIds) return
            viewModelScope.launch {
                podcastFollow.execute(id).catch { }.collect { state.update { it.copy(subscribedIds = it.subscribedIds + id) } }
            }
        }

        fun onFavoriteClicked(item: Any) {
            val id = idOf(item) ?: return
            state.update { it.copy(favoriteIds = it.favoriteIds.toggle(id)) }
        }

        /** Previews the episode (a second click pauses or resumes it). */
        fun onPlayClick(item: Any) {
            val episode = item as? Episode ?: return
            val url = episode.playableLink.ifEmpty { episode.audioLink }
            if (url.isEmpty()) return
            snippetPlayer.play(episode.id, url)
            state.update { it.copy(playingId = episode.id) }
        }

        fun onPodcastClicked(item: Any) {
            when (item) {
                is Playlist -> navigation.tryEmit(ExploreNavigation.ToPlaylist(item.id))
                else -> idOf(item)?.let { navigation.tryEmit(ExploreNavigation.ToPodcast(it)) }
            }
        }

        fun onPersonClicked(item: Any) {
            idOf(item)?.let { navigation.tryEmit(ExploreNavigation.ToUser(it)) }
        }

        /** The trending lists are not paged: the end of the list loads them again when they failed. */
        fun onLoadMore(item: Any) {
            if (state.value.searchResults is ErrorState) load()
        }
    }

    private fun idOf(item: Any): String? = when (item) {
        is SectionItem -> item.id
        is Episode -> item.id
        is String -> item
        else -> null
    }

    private fun Set<String>.toggle(id: String): Set<String> = if (id in this) this - id else this + id
}

/**
 * The trending sections: a titled row per section. Episodes open with [onSnippetClick] and preview with
 * [onRemoveClicked] (the play callback); podcasts and playlists open with [onSnippetItemClick], and a
 * podcast is followed with [onLikeClickCallback] (✓ once followed: its isSubscribed or [subscribedIds]); [onShareClickCallback] marks an episode favourite;
 * [onSearchPersonClicked] opens a person; [loadMoreSnippet] runs at the end of the list.
 */
@Composable
fun WatchPlaylists(
    sections: List<HomeSection>,
    onSnippetClick: (Any) -> Unit,
    onLikeClickCallback: (Any) -> Unit,
    onShareClickCallback: (Any) -> Unit,
    onRemoveClicked: (Any) -> Unit,
    onSnippetItemClick: (Any) -> Unit,
    onSearchPersonClicked: (Any) -> Unit,
    loadMoreSnippet: (Any) -> Unit,
    subscribedIds: Set<String>,
) {
    // The page's text and icon colour (AppColors' mainText), on the theme's page background by day and at night.
    CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.primaryText) { LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(vertical = 8.dp)) {
        items(sections, key = { it.id }) { section ->
            Column(modifier = Modifier.padding(vertical = 8.dp)) {
                Text(
                    section.title,
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
                LazyRow(
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    items(section.items, key = { it.id }) { item ->
                        SnippetCard(
                            item, onSnippetClick, onLikeClickCallback, onShareClickCallback, onRemoveClicked,
                            onSnippetItemClick, onSearchPersonClicked, subscribedIds,
                        )
                    }
                }
            }
        }
        item { androidx.compose.runtime.LaunchedEffect(sections.size) { loadMoreSnippet(sections.size) } }
    } }
}

@Composable
private fun SnippetCard(
    item: SectionItem,
    onSnippetClick: (Any) -> Unit,
    onLikeClickCallback: (Any) -> Unit,
    onShareClickCallback: (Any) -> Unit,
    onRemoveClicked: (Any) -> Unit,
    onSnippetItemClick: (Any) -> Unit,
    onSearchPersonClicked: (Any) -> Unit,
    subscribedIds: Set<String>,
) {
    val (title, image) = when (item) {
        is Episode -> item.name to (item.coverLink ?: item.image)
        is Podcast -> item.name to item.image
        is Playlist -> item.name to item.image
        else -> item.id to null
    }
    Column(
        modifier = Modifier.width(140.dp).clickable {
            if (item is Episode) onSnippetClick(item) else onSnippetItemClick(item)
        },
    ) {
        if (image != null) {
            AsyncImage(model = image, contentDescription = null, modifier = Modifier.size(140.dp))
        }
        Text(title, style = MaterialTheme.typography.bodyMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
        Row {
            when (item) {
                is Episode -> {
                    TextButton(onClick = { onRemoveClicked(item) }) { Text("▶") }
                    TextButton(onClick = { onShareClickCallback(item) }) { Text("♥") }
                }
                // ✓ for a followed show (as the backend sends it, or followed here), as the search and See all rows show theirs.
                is Podcast -> TextButton(onClick = { onLikeClickCallback(item) }) { Text(if (item.isSubscribed || item.id in subscribedIds) "✓" else "+") }
                else -> {}
            }
        }
    }
}
