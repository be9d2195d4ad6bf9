package app.ui.compose4

import app.common.BaseViewModel
import app.episode.EpisodeDetailsViewModel
import app.episode.MediaActionViewModel
import app.podcast.ui2.PlayerAction
import app.home.model2.Episode
import app.home.model2.PartialAvailability
import app.home.model2.PremiumType

/** The message resource shown for [error]: the view model's common failure message. */
fun BaseViewModel<*>.errorMessageRes(error: Throwable): Int = commonFailureMessage(error)

/** Whether the media is in the user's library (bookmarked). */
fun Episode.isAddedToLibrary(): Boolean = bookmarked

/** The media's premium (exclusivity) type; null when it is free. */
fun Episode.exclusivityType(): PremiumType? = attachment

/** The media's total duration in seconds. */
fun Episode.totalDuration(): Int = duration

/** Seconds that stay free before the premium part starts; 0 for anything but partial availability. */
val PremiumType.freeSlices: Int get() = (this as? PartialAvailability)?.exclusiveStartTime ?: 0

/** The cleared value of a more-options request holder: no request is pending. */
object NoMoreOptionsRequest

/** Called once the podcast redirect event has been consumed: clears it so it is not handled again. */
fun EpisodeDetailsViewModel.onRedirected(podcastId: String) {
    updateState { copy(event = null) }
}

/** A more-options request (media id to the chosen action) handed to the view model's action handling. */
fun MediaActionViewModel<*>.onMoreOptionSelected(request: Pair<*, *>) = processAction(request as Pair<String, PlayerAction>)
