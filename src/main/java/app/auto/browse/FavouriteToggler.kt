/*
 * Flips the favourite flag on the interactor's current episode, sends a PodcastEpisodeUpdate
 * through podcastDetailsUseCase, then schedules a tree refresh for itemId.
 */
package app.auto.browse

import app.favourites.PodcastEpisodeUpdate
import app.playback.PodcastInteractor
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

suspend fun toggleFavourite(
    interactor: PodcastInteractor,
    itemId: String
) {
    val currentEpisode = interactor.currentEpisode

    currentEpisode?.let { mEpisode ->
        interactor.currentEpisode =
            mEpisode.copy(isFavourite = !mEpisode.isFavourite)

        val combinedData =
            PodcastEpisodeUpdate(mEpisode, mEpisode.isFavourite)

        interactor.podcastDetailsUseCase.execute(combinedData)
            .catch { }
            .first()
    }

    // Launched, not awaited, so this returns before the node changes; skipped when ready is null.
    MediaItemTree.ready?.launch {
        updateFavouriteItem(interactor, itemId)
    }
}
