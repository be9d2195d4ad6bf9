/*
 * Sends one episode_page_open analytics event, with properties built from the given episode by the
 * fragment view model's analytics helper.
 */
package app.episode

import analytics2.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.home.model2.PodcastEpisode
import com.telberia.podcast.modules.home.episode.presentation.EpisodeDetailsFragmentFragment

class EpisodePageOpenEffect(
    private val fragment: EpisodeDetailsFragmentFragment,
    private val previousPage: PodcastEpisode
) {
    fun invokeSuspend() {

        // The tracker must be an AnalyticsTracker; any other implementation throws
        // ClassCastException at the cast.
        val analytics = fragment.episodeDetailsViewModel().analytics

        (analytics.analytics.tracker as AnalyticsTracker).track(
            AnalyticsEvent(
                eventName = "episode_page_open",
                properties = analytics.clipParams(previousPage)
            )
        )
    }
}
