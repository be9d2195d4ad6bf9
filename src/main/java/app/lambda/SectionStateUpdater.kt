/*
 * Turns a selected item into a ValueState holding a Pair of a minimal media summary and the item's
 * available actions, then writes it to state. The variant picks the type item is cast to and the
 * mapper that builds the summary, so an item of the wrong type throws ClassCastException.
 * SectionListItemContent builds these with variants 0 to 3, one per kind of section, and all of
 * them write to the state it shares.
 */
package app.lambda

import V.W_2
import androidx.appcompat.widget.z_2
import app.notifications4.MinimalPodcastEpisode
import app.podcast.mapper.EpisodeUIModelMapper
import app.podcast.ui2.EpisodeUIModel
import app.podcast.ui2.MinimalMediaUIModel
import app.ui.compose4.ValueState
import episode.ui.EpisodeDetailItem
import episode.ui.EpisodeDetailMapper
import episode.ui.EpisodeItem
import episode.ui.EpisodeMapper

class SectionStateUpdater(
    val state: W_2<Any?>,
    val variant: Int,
) : (Any) -> Unit {
    /**
     * Each call replaces state.value, so the most recent item wins regardless of which section
     * sent it.
     */
    override operator fun invoke(item: Any) {
        // Variant 4 or any other value falls to else, which builds the MinimalMediaUIModel
        // directly and uses an empty string when the episode has no image.
        when (variant) {
            // Variants 0 and 1 behave identically: both summarise an EpisodeUIModel through
            // EpisodeUIModelMapper.toMinimalMedia.
            0 -> state.value = (item as EpisodeUIModel).let { episode ->
                    ValueState(
                        Pair(
                            EpisodeUIModelMapper.toMinimalMedia(episode),
                            episode.availableActions,
                        ),
                    )
                }
            1 -> state.value = (item as EpisodeUIModel).let { episodeUIModel ->
                    ValueState(
                        Pair(
                            EpisodeUIModelMapper.toMinimalMedia(episodeUIModel),
                            episodeUIModel.availableActions,
                        ),
                    )
                }
            // Variant 2 expects an EpisodeItem and summarises it with EpisodeMapper.toSummary.
            2 -> state.value = (item as EpisodeItem).let { episode ->
                    ValueState(
                        Pair(
                            EpisodeMapper.toSummary(episode),
                            episode.availableActions,
                        ),
                    )
                }
            // Variant 3 expects an EpisodeDetailItem and summarises it with
            // EpisodeDetailMapper.toSummary.
            3 -> state.value = (item as EpisodeDetailItem).let { episode ->
                    ValueState(
                        Pair(
                            EpisodeDetailMapper.toSummary(episode),
                            episode.availableActions,
                        ),
                    )
                }
            else -> state.value = (item as MinimalPodcastEpisode).let { minimalPodcastEpisode ->
                    ValueState(
                        Pair(
                            MinimalMediaUIModel(
                                minimalPodcastEpisode.id,
                                minimalPodcastEpisode.title, minimalPodcastEpisode.image ?: "",
                                minimalPodcastEpisode.podcastName,
                            ),
                            z_2.a0(minimalPodcastEpisode),
                        ),
                    )
                }
        }
    }
}
