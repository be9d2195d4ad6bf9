package app.main

import app.downloads.ContinueListeningHistoryViewModel

import kotlinx.coroutines.flow.Flow

/**
 * The continue-listening episodes with their playback states (reduceActionsState(List): Flow, the
 * reference ContinueListeningHistoryViewModel hands to its timeline flow).
 */
@Suppress("UNCHECKED_CAST")
fun ContinueListeningHistoryViewModel.reduceActionsState(list: List<*>): Flow<Any?> =
    wrapEpisodes(list as List<Any?>)
