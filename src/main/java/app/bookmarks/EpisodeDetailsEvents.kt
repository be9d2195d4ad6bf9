package app.bookmarks

import app.episode.EpisodeDetailsViewModel
import app.home.request.AvailabilityState

/** The availability notices of an episode details screen (ActionFunction kind 24 posts PARTIALLY_AVAILABLE). */
internal class AvailabilityEvents(private val viewModel: EpisodeDetailsViewModel) {
    fun post(state: AvailabilityState) {
        viewModel.eventSink.send(state)
    }
}

internal val EpisodeDetailsViewModel.availabilityEvents: AvailabilityEvents get() = AvailabilityEvents(this)
