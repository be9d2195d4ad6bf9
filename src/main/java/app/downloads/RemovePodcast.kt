/*
 * Removes one podcast row from whichever list is on screen, pushes the shortened list into state,
 * then returns the library repository's result for that id.
 */
package app.downloads

import app.main.DispatchingLambda

suspend fun SubscribedPodcastsViewModel.removePodcast(id: String) = run {
    val state = getState()
    val currentPodcasts = if (state.hasSearchQuery) state.searchPodcasts else state.podcasts

    val podcasts = currentPodcasts?.toMutableList()?.apply {
        indexOfFirst { it.id == id }.let {
            // An id not in the list leaves it unchanged, but the state update and repository call
            // still run. A null list stays null.
            if (it == -1) return@let

            removeAt(it)
        }
    }

    updateStateInternal(false, DispatchingLambda(9, this, podcasts))

    libraryRepository.fetchPrinoLin(id)
}
