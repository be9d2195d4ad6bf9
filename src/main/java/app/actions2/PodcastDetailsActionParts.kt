package app.actions2

import app.episode.flow.PodcastDetailsUIState
import app.episode.flow.PodcastViewModel
import app.ui.compose3.ScreenComposables

/*
 * The podcast details state and view model under the names the podcast screen's actions use.
 */

/** The episode search query. */
val PodcastDetailsUIState.searchQuery: String get() = query

/** The podcast's id. */
val PodcastDetailsUIState.podcastId: String get() = id

/** The state of the follow request. */
val PodcastDetailsUIState.followStatus: ScreenComposables? get() = followAction

/** The state of the screen's running request (a search is not started while one loads). */
val PodcastDetailsUIState.searchStatus: ScreenComposables? get() = action

/** Whether the query may be searched (it is not over the length limit). */
val PodcastDetailsUIState.canSearch: Boolean get() = !isQueryTooLong

/** Loads the podcast's episodes (the next page of the list). */
fun PodcastViewModel.loadEpisodes() = loadNextPage()

/** Runs [action] once the user's session is known. */
fun PodcastViewModel.runWithUser(action: () -> Unit) = runWithSession(action)

/** Sets the episode search query (and searches it). */
fun PodcastViewModel.setSearchQuery(query: String) = search(query)
