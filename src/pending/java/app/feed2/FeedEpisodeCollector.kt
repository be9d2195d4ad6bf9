package app.feed2

import V.W_2
import androidx.compose.runtime.snapshotFlow
import collectors.GroupedFlowCollector
import dispatch.FeedEpisodeActionDispatcher
import episode.EpisodeState
import selection.FeedEpisodeSelector

/**
 * Collects the values read from [episodeState] in a snapshot flow and hands them
 * to a collector built from the dispatcher, selector and state.
 */
suspend fun feedEpisodeCollector(
    episodeState: EpisodeState,
    actionDispatcher: FeedEpisodeActionDispatcher,
    selector: FeedEpisodeSelector,
    deadKeyState: W_2<Any?>,
) {
    // snapshotFlow reruns the reader when state it read changes and skips values equal to the last
    // one. It never completes, so this call suspends until cancelled.
    snapshotFlow(SnapshotReader(episodeState, 0))
        .collect(GroupedFlowCollector(actionDispatcher, selector, deadKeyState, 21))
}
