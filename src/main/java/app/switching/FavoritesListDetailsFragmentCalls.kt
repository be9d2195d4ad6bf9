/*
 * Extends the favorites list details fragment with its view model accessor, a route to the support
 * screen and the composable body of the screen. The body reads the playlist and the screen state
 * from the UI model. It draws a top bar whose back action runs navigateBack, and below it exactly
 * one of three contents: a retry panel, a loading spinner or a lazy list. The list starts with an
 * optional header showing the description and a play-all button, then has one media row per
 * episode. Each episode row passes the episode's id to the click and play callbacks. Nothing is
 * stored here: every composition reads the UI model it is given again.
 */
package app.switching

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.favorites.FavoritesPlaylistDetailsUIModel
import com.telberia.podcast.R
import com.telberia.podcast.modules.library.favorites.presentation.FavoritesListDetailsFragment
import h7.EmptyState2
import h7.ErrorMessageState
import library.favorites.presentation.FavoritesDetailsViewModel

/** The screen's view model, from the fragment's own store (the same instance the fragment's `by viewModels()` gives). */
val FavoritesListDetailsFragment.f: Lazy<FavoritesDetailsViewModel>
    get() = viewModels<FavoritesDetailsViewModel>()

/** Opens the support screen from the PriraRa prompt (the destination takes no arguments). */
fun FavoritesListDetailsFragment.navigateToSupportFragment(progress: Float) {
    findNavController().navigate(R.id.supportFragment)
}

/**
 * The favorites list details screen (lowered call): the list's title and description with play-all, then its
 * episodes (a tap opens one, the play button toggles it). [onRetry] reloads after a failure.
 */
fun FavoritesListDetailsFragment.h(
    uiModel: FavoritesPlaylistDetailsUIModel,
    onRetry: Function0<*>,
    onPlayAll: Function0<*>,
    onTogglePlaying: (Any?) -> Any?,
    onPlaylistAction: (Any?) -> Any?,
    onEpisodeClicked: (Any?) -> Any?,
    navigateBack: Function0<*>,
    onContextAction: (Any?) -> Any?,
    composer: Composer,
    changed: Int,
) = SwitchingUi.run(composer) {
    // The playlist may be null. The top bar then shows an empty title, and the list skips its
    // header, leaving only the episode rows.
    val playlist = uiModel.favoritesPlaylist
    val state = uiModel.screenState
    Column(Modifier.fillMaxSize()) {
        SwitchingUi.TopBar(playlist?.title, { navigateBack() })
        when {
            // The error check comes first, so an error state never shows the spinner. The state's
            // code is used as a string resource id, and the retry button's click calls onRetry.
            state is ErrorMessageState -> SwitchingUi.Retry(stringResource(state.code)) { onRetry() }
            // This is an equality check against that single value, not a type check. Only that
            // exact state shows the spinner, and every other non-error state falls through to the
            // list.
            state == EmptyState2 -> SwitchingUi.Loading()
            else -> LazyColumn(Modifier.fillMaxSize()) {
                if (playlist != null) {
                    item {
                        Column(Modifier.padding(16.dp)) {
                            Text(playlist.description, style = MaterialTheme.typography.bodyMedium)
                            // The play-all button appears only when there is at least one episode.
                            // With an empty episode list the header shows the description alone.
                            if (uiModel.episodeUIModel.isNotEmpty()) {
                                Button(onClick = { onPlayAll() }, modifier = Modifier.padding(top = 8.dp)) {
                                    Text(stringResource(R.string.description_play_episode))
                                }
                            }
                        }
                    }
                }
                // Rows are keyed by episode id, so a row stays tied to its episode when the list
                // reorders. The ids must be unique, because the lazy list rejects duplicate keys.
                items(uiModel.episodeUIModel, key = { it.id }) { episode ->
                    SwitchingUi.MediaRow(
                        episode.title, episode.podcastName, episode.posterUrl,
                        onClick = { onEpisodeClicked(episode.id) },
                        onPlay = { onTogglePlaying(episode.id) },
                    )
                }
            }
        }
    }
}
