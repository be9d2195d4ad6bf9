package app.bookmarks

import app.episode.EpisodeDetailsViewModel

/**
 * Observes the episode's follow (subscription) state again after its access changed: a new collector of the
 * subscription flow on the view model's scope (EpisodeDetailsViewModel.refreshSubscription).
 */
internal fun EpisodeDetailsViewModel.observeFollowState() {
    refreshSubscription()
}
