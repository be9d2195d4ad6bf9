/*
 * Draws the listening history or the continue-listening list from the same HistoryViewModel state.
 * The navigation source picks which action and which groups are read. The action and groups then
 * choose between a spinner, a retry button and the grouped list.
 */
package com.telberia.podcast.modules.library.history.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.home.model2.Episode
import com.telberia.podcast.R
import flow.sorted.HistoryViewModel
import h7.EmptyState2

/**
 * The listening history: the listened items grouped by day, newest day first ([navSource]
 * History), or only the unfinished ones (Continue). A spinner while the history loads; after a
 * failure, a button that loads it again. The playing item is shown in the primary colour.
 */
@Composable
fun HistoryScreen(viewModel: HistoryViewModel, navSource: HistoryFragment.HistoryNavSource) {
    // Collecting the state makes the screen recompose on each emission, including changes of the
    // active episode.
    val state by viewModel.state.collectAsState()
    val isHistory = navSource == HistoryFragment.HistoryNavSource.History
    // Any navSource other than History reads the continue-listening action and groups.
    val action = if (isHistory) state.getHistoryAction else state.getContinueListeningAction
    val groups = if (isHistory) state.history else state.continueListening
    Box(modifier = Modifier.fillMaxSize()) {
        // Loading is checked first, so the spinner shows even when groups are already present. A
        // null groups value outside loading is taken as a failed load and shows the retry button.
        when {
            action == EmptyState2 -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            // The retry button calls load() again.
            groups == null -> TextButton(onClick = { viewModel.load() }, modifier = Modifier.align(Alignment.Center)) {
                Text(stringResource(R.string.try_again))
            }
            else -> LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each group is a day label and its episodes. The day header is keyed "day-" plus
                // the label, and rows are keyed by day and id, so one episode can appear under
                // several days without clashing keys.
                groups.forEach { (day, episodes) ->
                    item(key = "day-$day") {
                        Text(
                            day,
                            style = MaterialTheme.typography.titleSmall,
                            fontWeight = FontWeight.SemiBold,
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        )
                    }
                    items(episodes, key = { "$day-${it.id}" }) { episode ->
                        HistoryRow(episode, isActive = episode.id == state.activeEpisodeId)
                    }
                }
            }
        }
    }
}

/**
 * Shows the episode name on up to two lines, primary-coloured when active, and the channel name
 * below it when there is one.
 */
@Composable
private fun HistoryRow(episode: Episode, isActive: Boolean) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Text(
            episode.name,
            style = MaterialTheme.typography.bodyLarge,
            color = if (isActive) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        episode.channelName?.let {
            Text(it, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}
