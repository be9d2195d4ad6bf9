/*
 * Turns one combined array of latest upstream values into a single emission, with caseIndex
 * choosing the shape. Cases 0 and 1 treat every value as a section response and emit what g0
 * builds from them for the home screen. Any other case reads eight values at fixed positions and
 * indexes each source by id. It then maps every id to a state and emits the states with a premium
 * flag.
 */
package app.home.sections

import app.episode.EpisodeStateMapper
import app.episode.PlayableMediaLocalStates
import app.home.bundle.PriraRaRequestsUpdate
import app.home.envelope.DownloadedMedia
import app.home.model2.AudioBook
import app.home.model2.Episode
import app.home.model2.ScreenType
import app.home.request.PremiumPlan
import app.home.request.SubscriptionBase
import home.data.model.SectionResponseWithData
import kotlinx.coroutines.flow.FlowCollector

class HomeSectionsCollector(private val caseIndex: Int) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        when (caseIndex) {
            0, 1 -> {
                val sections = android.support.v4.media.session.e_2.g0(
                    (values as Array<SectionResponseWithData>).toList(),
                    ScreenType.Home
                )
                collector.emit(sections)
            }
            else -> {
                // Positions must match the order in which the upstream flows were combined: index
                // 0 downloads, 1 to 3 and 5 episode lists, 4 removal requests, 6 audiobooks, 7
                // subscription.
                val subscription = values[7] as SubscriptionBase
                val audioBooks = values[6] as List<AudioBook>
                val fourthEpisodes = values[5] as List<Episode>
                val musicRemovals = values[4] as PriraRaRequestsUpdate
                val thirdEpisodes = values[3] as List<Episode>
                val secondEpisodes = values[2] as List<Episode>
                val firstEpisodes = values[1] as List<Episode>
                val downloads = values[0] as List<DownloadedMedia>

                // associateBy keeps the last entry for a repeated id within one source.
                val downloadsById = downloads.associateBy { it.playableMedia.id }
                val firstById = firstEpisodes.associateBy { it.id }
                val secondById = secondEpisodes.associateBy { it.id }
                val thirdById = thirdEpisodes.associateBy { it.id }
                val removalsById = musicRemovals.requests.associateBy { it.episodeId }
                val fourthById = fourthEpisodes.associateBy { it.id }
                val audioBooksById = audioBooks.associateBy { it.mediaContentData.id }

                // every id known to any of the sources, in source order
                val ids = downloadsById.keys.asSequence() +
                    firstById.keys +
                    secondById.keys +
                    thirdById.keys +
                    removalsById.keys +
                    fourthById.keys +
                    audioBooksById.keys
                val mapper = EpisodeStateMapper(
                    downloadsById,
                    firstById,
                    secondById,
                    thirdById,
                    removalsById,
                    musicRemovals,
                    fourthById,
                    audioBooksById
                )
                // Keying the results by id collapses those repeats to one state per id, keeping
                // the last one mapped.
                val statesById = ids.map(mapper).toList().associateBy { it.id }
                // The flag is true only when the subscription is a PremiumPlan.
                collector.emit(PlayableMediaLocalStates(statesById, subscription is PremiumPlan))
            }
        }
    }
}
