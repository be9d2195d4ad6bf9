/*
 * Builds the favorites list details screen. FragmentContent fetches FavoritesDetailsViewModel from
 * the fragment, collects its state, turns it into a FavoritesPlaylistDetailsUIModel with
 * toUiModel, and passes the result to the fragment's top bar and content in one column. The
 * episode callbacks are EpisodeCallback wrappers that send an episode id to the view model to play
 * it, ask for its options or open it. toUiModel picks the screen state: an error comes first, then
 * the empty state while loading or when there is no list, otherwise content. Each episode's
 * playback state comes from the active episode id and the playing flag. G and k draw a top bar and
 * a list of episode rows from the values they are given.
 */
package com.telberia.podcast.modules.library.favorites.presentation

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.widget.LoweredUi
import androidx.lifecycle.ViewModelProvider
import app.bookmarks.ItemOptionsRequest
import app.home.model.PlaylistUIModel
import app.home.model2.FavoritesList
import app.home.model2.PodcastEpisode
import app.favorites.FavoritesPlaylistDetailsUIModel
import app.common.state.FilteredState
import app.common.state.Loading
import app.player.PlaybackStateMapper
import app.player.ui.PlayerAction
import app.podcast.ui2.BookmarkAction
import app.podcast.ui2.BookmarkToggle
import app.podcast.ui2.IconWithLabel
import app.ui.compose2.newEmptyState
import app.ui.compose3.ComposeUiHelpers
import com.telberia.podcast.R
import episode.ui.EpisodeUIModel
import episodeactions.EpisodeAction
import h7.ContentState
import h7.EmptyState2
import h7.ErrorMessageState
import library.favorites.presentation.FavoritesDetailsViewModel
import library.favorites.presentation.FavoritesListDetailsCallback
import library.favorites.presentation.FavoritesPlaylistDetailsUIState

/** An episode callback of the favorites list: called with the episode's id. */
class EpisodeCallback(private val onId: (String) -> Unit) : EpisodeAction {
    /**
     * Hands the id straight to the lambda given at construction; the class keeps no state of its
     * own.
     */
    fun fire(id: String) = onId(id)
}

/**
 * Only an EpisodeCallback reacts. For any other EpisodeAction the safe cast gives null and the tap
 * does nothing, so every action passed to the rows below must be built as an EpisodeCallback.
 */
private fun EpisodeAction.fire(id: String) {
    (this as? EpisodeCallback)?.fire(id)
}

/**
 * The favorites list's header actions (the top bar's action slot, a lowered composable): the
 * options button of the list, which calls [onAction]. [kind] is the slot's number.
 */
class HeaderActions(
    private val kind: Int,
    private val onAction: () -> Unit,
    private val playlist: PlaylistUIModel,
) : (Composer, Int) -> Unit {
    /**
     * Draws inside LoweredUi.run with the given composer; changed is not read here, nor are kind
     * and playlist, so the button looks the same for every list.
     */
    override fun invoke(composer: Composer, changed: Int) = LoweredUi.run(composer) {
        IconButton(onClick = onAction) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
    }
}

/**
 * G: the top bar of a list details screen (lowered): a back arrow that calls [onBack], the
 * [title], then the [actions] slot (a lowered composable lambda).
 */
@Suppress("UNUSED_PARAMETER")
fun android.support.v4.media.session.b_2.G(
    title: String, onBack: Any?, modifier: Modifier?, actions: Any?,
    composer: Composer, changed: Int, default: Int,
) = LoweredUi.run(composer) {
    // A null modifier falls back to the plain Modifier, so the bar always spans the full width.
    Row(modifier = (modifier ?: Modifier).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // onBack is fired through LoweredUi.fire with a null argument, so it must accept one
        // untyped parameter.
        IconButton(onClick = { LoweredUi.fire(onBack, null) }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        // weight(1f) gives the title all the width left between the arrow and the actions, which
        // pushes the actions to the end; a long title is cut to one line with an ellipsis.
        Text(
            title, style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f),
        )
        // The actions slot is drawn only when it is a two-argument function, called with changed
        // 0; any other value, null included, leaves the slot empty.
        @Suppress("UNCHECKED_CAST")
        (actions as? Function2<Composer, Int, Any?>)?.invoke(currentComposer, 0)
    }
}

/**
 * k: the favorites list's content (lowered): the list's title and size, a play button for the
 * list ([onPlaylistClick]) and a row per episode; a row plays the episode ([onEpisodeClick]), its
 * options button asks for the options ([onEpisodeOptions]), a tap on the title opens the episode
 * ([onEpisodeAction]).
 */
@Suppress("UNUSED_PARAMETER")
fun androidx.appcompat.app.a_2.k(
    playlist: PlaylistUIModel, episodes: List<EpisodeUIModel>,
    onEpisodeClick: EpisodeAction, onPlaylistClick: () -> Unit, onEpisodeOptions: EpisodeAction,
    onEpisodeAction: EpisodeAction, composer: Composer, changed: Int,
) = LoweredUi.run(composer) {
    // One lazy list holds the header and every episode row, with 4 dp between items.
    LazyColumn(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // The fixed key "header" keeps the header's item state apart from the episode rows, which
        // are keyed by episode id.
        item(key = "header") {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(playlist.title, style = MaterialTheme.typography.headlineSmall)
                // A blank or whitespace-only description leaves out the second line entirely.
                if (playlist.description.isNotBlank()) Text(playlist.description, style = MaterialTheme.typography.bodyMedium)
                // With no episodes the list's play button is disabled, so onPlaylistClick never
                // runs on an empty list.
                Button(onClick = onPlaylistClick, enabled = episodes.isNotEmpty(), modifier = Modifier.padding(top = 8.dp)) {
                    Icon(Icons.Filled.PlayArrow, contentDescription = null)
                }
            }
        }
        // Rows are keyed by episode id, which keeps each row's state with its episode when the
        // list changes; LazyColumn needs these ids to be unique within the list.
        items(episodes, key = { it.id }) { episode ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each row's three actions get the same episode id; the play icon in front starts
                // playback.
                IconButton(onClick = { onEpisodeClick.fire(episode.id) }) { Icon(Icons.Filled.PlayArrow, contentDescription = null) }
                // Taps on the title area go to onEpisodeAction; they are separate from the play
                // and options buttons on either side.
                Column(modifier = Modifier.weight(1f).clickable { onEpisodeAction.fire(episode.id) }) {
                    // Any episode that is the current one, whether Playing or Paused, gets the
                    // primary colour; NotCurrent episodes use onSurface.
                    Text(
                        episode.title, maxLines = 2, overflow = TextOverflow.Ellipsis,
                        color = if (episode.playbackState == PlaybackStateMapper.ItemPlaybackState.NotCurrent)
                            MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.primary,
                        modifier = Modifier.padding(vertical = 2.dp),
                    )
                    // The podcast name line is drawn only when podcastName is not null.
                    episode.podcastName?.let { Text(it, style = MaterialTheme.typography.bodySmall, maxLines = 1) }
                }
                IconButton(onClick = { onEpisodeOptions.fire(episode.id) }) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
            }
        }
    }
}

/**
 * The favorites list details screen (the ComposeView's content, a lowered composable): the
 * fragment's view model state as the screen's model, drawn with the fragment's top bar and
 * content. [kind] is the lowered lambda's slot.
 */
class FragmentContent(
    private val kind: Int,
    private val fragment: FavoritesListDetailsFragment,
    private val view: View,
) : (Composer, Int) -> Unit {
    /**
     * The body lambda is invoked with changed 0. ViewModelProvider(fragment) returns the view
     * model from the fragment's store, so each recomposition gets the same instance rather than a
     * new one.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Screen(ViewModelProvider(fragment)[FavoritesDetailsViewModel::class.java]) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Screen(viewModel: FavoritesDetailsViewModel) {
        // collectAsState recomposes Screen on each new state, and uiModel is rebuilt from it every
        // time.
        val state by viewModel.state.collectAsState()
        val uiModel = state.toUiModel()
        val back = FavoritesListDetailsCallback(fragment, 0)
        val play = EpisodeCallback { id -> viewModel.playMedia(id) }
        val options = EpisodeCallback { id -> viewModel.sendEvent(ItemOptionsRequest(id)) }
        val open = EpisodeCallback { id -> viewModel.navigateToEpisode(id) }
        // Playing the list means playing its first episode. With no episodes, firstOrNull gives
        // null and nothing happens.
        val playList = { uiModel.episodeUIModel.firstOrNull()?.let { viewModel.playMedia(it.id) }; Unit }
        // Asks for the options of the list itself by its id; before the list has loaded
        // (favoritesPlaylist null) this does nothing.
        val listOptions = { uiModel.favoritesPlaylist?.let { viewModel.sendEvent(ItemOptionsRequest(it.id)) }; Unit }
        Column(modifier = Modifier.fillMaxSize()) {
            fragment.PlaylistTopBar(uiModel.favoritesPlaylist, back, listOptions, currentComposer, 0)
            fragment.FavoritesContent(
                uiModel, { viewModel.loadPlaylist() }, playList, play,
                // The player step is only kept for the content's restart scope.
                PlayerAction(null, 1, 0L),
                options, back, open, currentComposer, 0,
            )
        }
    }
}

/** The screen model of the favorites list details: the list, its episodes and the load state. */
fun FavoritesPlaylistDetailsUIState.toUiModel(): FavoritesPlaylistDetailsUIModel {
    // Read once into a local so that the null check and the later mapping see the same list.
    val list = favoritesList
    // The order decides the state. A FilteredState action always gives its error message, even
    // with a list present. Loading, or no list yet, gives EmptyState2. For example, action Loading
    // with a list already loaded still yields EmptyState2.
    val screenState: ComposeUiHelpers = when {
        action is FilteredState -> ErrorMessageState((action as FilteredState).message)
        list == null || action == Loading -> EmptyState2
        else -> ContentState
    }
    // With no list, the playlist model is null and the episode list is empty (orEmpty).
    return FavoritesPlaylistDetailsUIModel(
        favoritesPlaylist = list?.toPlaylistUiModel(),
        episodeUIModel = list?.favoriteEpisodes.orEmpty().map { it.toEpisodeUiModel(activeEpisodeId, isEpisodePlaying) },
        screenState = screenState,
    )
}

/**
 * durationInMinutes uses integer division, so 3599 seconds gives 59 minutes. The bookmark toggle's
 * state follows isSubscribed.
 */
private fun FavoritesList.toPlaylistUiModel() = PlaylistUIModel(
    id = id, imgURL = image, title = name, description = description, backgroundColor = null,
    episodesCount = episodesCount, durationInMinutes = listDurationInSeconds / 60, isUserPlaylist = true,
    isSubscribed = isSubscribed, bookmarkToggle = BookmarkToggle(R.drawable.ic_play_button, isSubscribed),
    bigImage = null, extendedImage = null, authorName = null, authorImage = null, listing = null,
    subscriptionButtonState = null, fans = null, likesCount = null, availableActions = emptyList<Any>(),
    showUpdatedPlaylistBadge = false, newEpisodeCount = "", followersCount = null, dominantColor = null,
    commentsCount = null,
)

/**
 * Maps one favorite to an episode row model; availability, progress and completion all come from
 * mediaContentData.
 */
private fun PodcastEpisode.toEpisodeUiModel(activeEpisodeId: String?, isPlaying: Boolean): EpisodeUIModel {
    val data = mediaContentData
    // An episode whose id differs from activeEpisodeId is NotCurrent, including every episode when
    // there is no active id. The active one is Playing when isPlaying is true, otherwise Paused.
    val playbackState = when {
        data.id != activeEpisodeId -> PlaybackStateMapper.ItemPlaybackState.NotCurrent
        isPlaying -> PlaybackStateMapper.ItemPlaybackState.Playing
        else -> PlaybackStateMapper.ItemPlaybackState.Paused
    }
    // Only Playing shows the pause icon; Paused and NotCurrent show the play icon. Other fields: a
    // null episodeNumber becomes 0, progress shows only when position is above 0 and the episode
    // is not completed, and remainingTime is floored at 0 (duration 100, position 130 gives 0).
    val playing = playbackState == PlaybackStateMapper.ItemPlaybackState.Playing
    return EpisodeUIModel(
        id = data.id, title = data.name, podcastName = data.channelName, releaseDate = data.createdAt,
        durationSeconds = data.duration, progressSeconds = data.position, posterUrl = data.image,
        about = data.description, episodeNumber = data.episodeNumber ?: 0,
        image = IconWithLabel(
            newEmptyState(if (playing) R.drawable.ic_episode_details_pause_icon else R.drawable.ic_episode_details_play_icon),
            R.string.description_play_episode, playing,
        ),
        playedIcon = newEmptyState(R.drawable.ic_play_button), chapters = emptyList(),
        showProgress = data.position > 0 && !data.completed, isPlayed = data.completed,
        availableActions = emptyList<Any>(), statusText = null, likes = null, shares = null,
        contributors = ArrayList(), isExplicit = false, isLocked = !data.available, premiumLabelRes = null,
        isEnabled = data.available, isArchived = false, searchHighlights = null, playbackState = playbackState,
        remainingTime = (data.duration - data.position).coerceAtLeast(0), isLoading = false,
        downloadFlags = BookmarkAction(data.bookmarked), source = data.attachment,
    )
}
