package app.episodes.flow

import app.home.mapper.toEpisodeModel
import app.home.model2.PodcastEpisode
import home.data.model.EpisodeResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps an episode flow to the podcast-episode model the details screen renders (kind 7): backend
 * responses are converted, podcast episodes pass as they are, anything else (null) is skipped.
 */
class EpisodeFlowMapper(private val upstream: Flow<*>, val kind: Int) : Flow<PodcastEpisode> {
    override suspend fun collect(collector: FlowCollector<PodcastEpisode>) {
        upstream.collect { value ->
            when (value) {
                is PodcastEpisode -> collector.emit(value)
                is EpisodeResponse -> collector.emit(value.toEpisodeModel(null))
                else -> Unit
            }
        }
    }
}
