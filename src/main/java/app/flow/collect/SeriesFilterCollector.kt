/*
 * Wraps a downstream FlowCollector and, depending on kind, turns each upstream value into a result
 * tied to targetId before passing it on. Kinds 0, 1, 2, 6, 7 and the fallback forward exactly one
 * value per emission (a matching item or null, a Boolean, or a filtered list). Kinds 3 to 5
 * forward the value only when its id matches and drop it otherwise. Each branch casts value to the
 * type it expects, so the collector must be paired with a flow of that type, or the cast fails.
 */
package app.flow.collect

import X1.h_2
import app.home.envelope.DownloadedMedia
import app.home.model2.Episode
import app.home.model2.Podcast
import app.telleto.EpisodeNavParam
import app.telleto.PlaylistNavParam
import app.telleto.PodcastNavParam
import com.bumptech.glide.c_2
import kotlinx.coroutines.flow.FlowCollector
import podcast.params.IdWithNotification

class SeriesFilterCollector(
    private val upstream: FlowCollector<Any?>,
    private val targetId: String,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // kind is fixed at construction, so one instance applies the same rule to every value.
        when (kind) {
            0 -> {
                val identifiedItems = value as List<IdWithNotification>
                // Emits the first item whose id equals targetId, or null when none match.
                upstream.emit(identifiedItems.firstOrNull { candidate -> candidate.id == targetId })
            }

            1, 2 -> {
                val snapshot = value as h_2
                // Tests whether the snapshot's map view has the key built from targetId; the
                // Boolean is emitted whether or not the key is present.
                val removed = snapshot.asMap().containsKey(c_2.S(targetId))
                upstream.emit(removed)
            }

            3 -> {
                val navParam = value as EpisodeNavParam
                if (navParam.id == targetId) upstream.emit(navParam)
            }

            4 -> {
                val navParam = value as PlaylistNavParam
                if (navParam.id == targetId) upstream.emit(navParam)
            }

            5 -> {
                val podcastNavParam = value as PodcastNavParam
                if (podcastNavParam.id == targetId) upstream.emit(
                    podcastNavParam
                )
            }

            6 -> {
                val downloads = value as List<DownloadedMedia>
                // Every playableMedia is cast to Episode, so a download of another media type
                // throws instead of being skipped.
                val firstDownload = downloads.firstOrNull { candidate ->
                    (candidate.playableMedia as Episode).id == targetId
                }
                upstream.emit(firstDownload)
            }

            7 -> {
                val subscriptions = value as List<Podcast>
                // Emits true if any podcast has targetId, and false for an empty list.
                val isTracked = subscriptions.any { podcast -> podcast.id == targetId }
                upstream.emit(isTracked)
            }

            else -> {
                val downloads = value as List<DownloadedMedia>
                // Any kind outside 0 to 7 lands here: keeps every download whose episode belongs
                // to podcast targetId, emitting an empty list when none do.
                val filteredDownloads = downloads.filter { candidate ->
                    (candidate.playableMedia as Episode).podcastId == targetId
                }
                upstream.emit(filteredDownloads)
            }
        }
    }

}
