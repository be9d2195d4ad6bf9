package app.main

import app.home.model2.Episode
import app.sync2.ImportSubscriptionsState
import app.ui.compose3.ScreenComposables

/**
 * TransformEmitter kind 0: the OPML import's status as the badge shows it, i.e. the running or finished
 * import action (loading, idle, a failure message); null while no import ran.
 */
fun toBadgeUiState(state: ImportSubscriptionsState): ScreenComposables? = state.action

/** TransformEmitter kind 5: an episode the list leaves out, one the server marks as not available. */
fun Episode.isExcluded(): Boolean = !available
