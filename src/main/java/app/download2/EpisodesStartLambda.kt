package app.download2

import kotlinx.coroutines.flow.FlowCollector

/**
 * The onStart step of EpisodesFlowFactory kind 1 (the downloads list) and of its other kinds (the episodes
 * joined with the repository, as RepositoryEpisodesStartLambda), through Pd.J_2: it emits nothing, so the first list is
 * the episodes table's first read, the one PodcastInteractor.fetchRecentEpisodes takes (an empty start had been taken).
 */
class EpisodesStartLambda(
    @JvmField val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
    }
}
