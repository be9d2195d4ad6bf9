/*
 * Builds analytics parameter maps for clips and episodes, and sends "play" and named events
 * through the tracker inside the injected holder. The companion functions only build maps and keep
 * no state. The instance methods reuse the episode helper, cast the holder's wrapped object to
 * AnalyticsTracker, and post an AnalyticsEvent tagged EventSource.CURRENT.
 */
package app.playlist2

import analytics2.AnalyticsEvent
import analytics2.AnalyticsEventType
import analytics2.EventSource
import app.analytics.AnalyticsEventHolder
import app.analytics.AnalyticsTracker
import app.analytics2.AnalyticsHelper
import app.home.model2.EarlyAccessAvailability
import app.home.model2.Episode
import app.home.model2.ExclusiveAvailability
import app.home.model2.PartialAvailability
import app.home.model2.PodcastEpisode

class PlaylistAnalytics(val analytics: AnalyticsEventHolder) {

    companion object {
        fun clipParams(clip: PodcastEpisode): LinkedHashMap<String, String?> {
            val media = clip.mediaContentData
            val showName = media.channelName
            // A missing channel name is sent as an empty string, not null.
            val ch = if (showName == null) "" else showName

            // linkedMapOf keeps insertion order, so the keys always come out as clip_title,
            // show_name, clip_exclusivity_type.
            val pairResults: LinkedHashMap<String, String?> = linkedMapOf(
                Pair("clip_title", media.name),
                Pair("show_name", ch),
                Pair(
                    "clip_exclusivity_type",
                    when (media.attachment) {
                        EarlyAccessAvailability -> "early_release"
                        ExclusiveAvailability -> "fully_exclusive"
                        is PartialAvailability -> "partially_exclusive"
                        null -> "free"
                    }
                ),
            )

            return pairResults
        }

        /**
         * A null episode gives an empty map instead of calling the helper.
         */
        fun attributesOf(ep: Episode?): Map<String, String> {
            if (ep == null) {
                return mapOf<String, String>()
            } else {
                val episodeAnalyticsParams = AnalyticsHelper.toAnalyticsParams(ep)
                return episodeAnalyticsParams
            }
        }
    }

    fun trackPlayback(episode: Episode?, noMusic: Boolean, speedExtreme: Boolean) {
        // Only calls with noMusic set to true produce an event; every other call returns without
        // tracking.
        if (!noMusic) return

        // A null episode is reported as WithMusic, because WithoutMusic needs both an episode and
        // its withoutMusic flag.
        val musicMode = if (episode != null && episode.withoutMusic) {
            AnalyticsEventType.WithoutMusic
        } else {
            AnalyticsEventType.WithMusic
        }
        val trimSilence = if (speedExtreme) "on" else "off"
        val mediaParams = if (episode != null) AnalyticsHelper.toAnalyticsParams(episode) else mapOf<String, String>()
        // With a null episode, duration.toString() yields the text "null". Because mediaParams is
        // added last, any helper key with the same name replaces these three; for example, a
        // helper "trim_silence" would win over "on" or "off".
        val playAttrs = mapOf(
            Pair("music_mode", musicMode.value),
            Pair("episode_duration", episode?.duration.toString()),
            Pair("trim_silence", trimSilence),
        ) + mediaParams

        // The cast throws ClassCastException if the holder wraps anything other than an
        // AnalyticsTracker.
        val playbackAnalytics = analytics.wrapped as AnalyticsTracker

        playbackAnalytics.track(
            AnalyticsEvent(
                "play",
                playAttrs,
                EventSource.CURRENT
            )
        )
    }

    fun trackEvent(eventName: String, episode: Episode) {
        val analyticsTracker = analytics.wrapped as AnalyticsTracker

        analyticsTracker.track(
            AnalyticsEvent(
                eventName,
                AnalyticsHelper.toAnalyticsParams(episode),
                EventSource.CURRENT
            )
        )
    }
}
