package app.playback2

import analytics2.AnalyticsEvent
import app.analytics.AnalyticsEventHolder
import app.analytics.AnalyticsTracker
import app.home.model2.ContentType
import app.home.model2.Episode
import app.playlist2.PlaylistAnalytics

/*
 * Members MiniPlayerDialogFragment reads on the activity-scoped player view model.
 */

/** The episode whose show the sheet's show-page event describes: the playing one. */
val FullPlayerUIState.show: Episode? get() = playableMedia

/** The player's analytics. */
val PlayerViewModel.tracker: PlaylistAnalytics get() = playlistAnalytics

/** Sends analytics events to the tracker behind the player's analytics. */
class PlayerEventLogger(private val tracker: AnalyticsTracker) {
    fun log(event: AnalyticsEvent) = tracker.track(event)
}

/** The event logger over the holder's tracker. */
val AnalyticsEventHolder.logger: PlayerEventLogger get() = PlayerEventLogger(tracker as AnalyticsTracker)

/** Asks the host for the details page of episode [id]. */
fun PlayerViewModel.openEpisodeDetails(id: String, type: ContentType) {
    setState { it.copy(dialog = PlayerNavigation.EpisodeDetails(id, type)) }
}

/** Asks the host for the list of episodes related to the playing one. */
fun PlayerViewModel.openRelatedEpisodes() {
    setState { it.copy(dialog = PlayerNavigation.RelatedEpisodes(it.playableMedia?.id)) }
}
