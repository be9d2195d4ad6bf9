package app.downloader

import app.download.repo.DefaultDownloadRepo
import app.downloads.DownloadUseCase
import app.home.model2.Episode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The download store a DownloadUseCase reads (handlePodcastUpdate's source.dao). */
internal val DownloadUseCase.dao: DefaultDownloadRepo get() = repository

/** Every stored download, as it changes. */
internal fun DefaultDownloadRepo.observeAll() = observeDownloads()

/**
 * The downloads an update of podcast [podcastId] is checked against. Stored downloads carry no podcast id,
 * so each change of the download list is passed on whole.
 */
internal class FilteredFlow<T>(private val upstream: Flow<T>, val podcastId: String, val id: Int) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = upstream.collect { collector.emit(it) }
}

/**
 * For each emitted download list, what NewEpisodesSyncFlow takes: the episodes to download (the latest episode of
 * the update, [media]'s first, unless it is already among the downloads; its flatMapLatest keeps only the last one
 * anyway; nothing is emitted when it is) and the ids of the downloads to remove (none: a stored download does not record whether the user or an
 * update started it, so no download is taken away).
 */
internal class MappedFlow(
    private val upstream: Flow<List<model.DownloadedMediaDTO>>,
    private val media: List<Episode>,
    val handler: Any?,
    val id: Int,
) : Flow<Pair<List<Episode>, List<String>>> {
    override suspend fun collect(collector: FlowCollector<Pair<List<Episode>, List<String>>>) = upstream.collect { downloads ->
        val latest = media.firstOrNull() ?: return@collect
        if (downloads.none { it.id == latest.id }) collector.emit(Pair(listOf(latest), emptyList()))
    }
}
