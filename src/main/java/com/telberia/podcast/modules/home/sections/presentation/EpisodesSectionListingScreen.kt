/*
 * Draws the episodes section listing from an EpisodesSectionListingUiState, showing one of four
 * things: a centred spinner, an error with a retry button, an empty notice or the episode list.
 * Content wraps Screen so it can be called with an explicit composer. Screen starts the first load
 * from a LaunchedEffect, and every row hands the episode id to untyped callbacks. A row's play or
 * pause glyph comes from comparing its id with the state's active episode and playback flag.
 */
package com.telberia.podcast.modules.home.sections.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.home.model2.Episode
import coil.compose.AsyncImage

/**
 * The episodes section listing: the section title, its episodes (a tap opens one, the trailing button plays or
 * pauses it), a spinner while a page loads, a retry button after a failure and a notice when the section has no
 * episodes. The first load runs on entry.
 */
object EpisodesSectionListingScreen {

    /** Lowered call from the screen's content lambda: state, first load, retry, play toggle, item click, context action. */
    @JvmStatic
    fun Content(
        state: EpisodesSectionListingUiState,
        onInit: () -> Any?,
        onReload: () -> Any?,
        onTogglePlaying: (Any?) -> Any?,
        onItemClicked: (Any?) -> Any?,
        onContextAction: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        // The lambda captures the arguments and is then invoked as a plain function with the
        // caller's composer and 0, so Screen runs inside the caller's composition.
        val body: @Composable () -> Unit = { Screen(state, onInit, onReload, onTogglePlaying, onItemClicked) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The screen: the first load runs on entry, [onReload] is the retry after a failure. */
    @Composable
    fun Screen(
        state: EpisodesSectionListingUiState,
        onInit: () -> Any?,
        onReload: () -> Any?,
        onTogglePlaying: (Any?) -> Any?,
        onItemClicked: (Any?) -> Any?,
    ) {
        // Runs once per sectionId. The isEmpty check means returning with episodes already loaded
        // does not load again. A second call while the view model's own init load runs is dropped,
        // because getEpisodes returns while isLoading is set.
        LaunchedEffect(state.sectionId) { if (state.episodes.isEmpty()) onInit() }
        Column(Modifier.fillMaxSize()) {
            when {
                // Branch order matters: loading is tested before error. For example, a failed
                // first load leaves isLoading false with error set, so the error branch shows;
                // tapping retry sets isLoading and clears error, so the spinner returns.
                state.episodes.isEmpty() && state.isLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
                // The error replaces the screen only when nothing is loaded. A failed later page
                // leaves the rows already shown in place.
                state.episodes.isEmpty() && state.error != null -> Column(
                    Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(stringResource(state.error))
                    // getEpisodes returns at once when hasMoreData is false, so retry then changes
                    // nothing.
                    Button(onClick = { onReload() }) { Text(stringResource(com.telberia.podcast.R.string.try_again)) }
                }
                // Reached when nothing is loading and there is no error, for example when the
                // loaded section held no Episode items.
                state.episodes.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(stringResource(com.telberia.podcast.R.string.no_episodes))
                }
                else -> LazyColumn(Modifier.fillMaxSize()) {
                    // Rows are keyed by episode id, so ids must be unique within the list;
                    // LazyColumn rejects duplicate keys.
                    items(state.episodes, key = { it.id }) { episode ->
                        EpisodeRow(episode, state.activeEpisodeId == episode.id && state.isEpisodePlaying, onTogglePlaying, onItemClicked)
                    }
                    // A footer spinner under the existing rows while the next page loads.
                    if (state.isLoading) {
                        item { Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() } }
                    }
                }
            }
        }
    }

    @Composable
    private fun EpisodeRow(episode: Episode, playing: Boolean, onTogglePlaying: (Any?) -> Any?, onItemClicked: (Any?) -> Any?) {
        // Tapping anywhere on the row opens the episode; only the trailing button starts or pauses
        // playback.
        Row(
            Modifier.fillMaxWidth().clickable { onItemClicked(episode.id) }.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            AsyncImage(
                model = episode.image, contentDescription = null, contentScale = ContentScale.Crop,
                modifier = Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)),
            )
            Column(Modifier.weight(1f)) {
                Text(episode.name, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
                // The second line appears only when the episode has a channel name.
                episode.channelName?.let {
                    Text(it, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
                }
            }
            // Shows pause only when this row's episode is the active one and it is playing; an
            // active but paused episode shows the play glyph.
            TextButton(onClick = { onTogglePlaying(episode.id) }) { Text(if (playing) "❚❚" else "▶") }
        }
    }
}
