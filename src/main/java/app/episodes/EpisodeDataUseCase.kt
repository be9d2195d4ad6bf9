package app.episodes

import api.social.DefaultEpisodeRepo
import app.featureflags.FeatureFlagsProvider
import app.history.HistoryRepository
import app.home.model2.Episode
import app.notes.data.NotesRepository
import app.player3.EpisodeResumeRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * An episode's data for the episode screens; SwitchingProvider3 builds three shapes and each member
 * needs the shape it names: the listening history (history repository, bindings 95), the episode
 * queue (queue repository + episode repository, binding 108), the resume position (resume
 * repository + episode repository + feature flags, bindings 36, 84).
 */
class EpisodeDataUseCase private constructor(
    val kind: Int,
    val source: Any,
    val episodeRepository: DefaultEpisodeRepo?,
    val featureFlags: FeatureFlagsProvider?,
    val dispatcher: CoroutineDispatcher,
    val mainDispatcher: CoroutineDispatcher?,
) {
    constructor(historyRepository: HistoryRepository, dispatcher: CoroutineDispatcher) :
        this(HISTORY, historyRepository, null, null, dispatcher, null)

    constructor(
        queueRepository: NotesRepository,
        episodeRepository: DefaultEpisodeRepo,
        defaultDispatcher: CoroutineDispatcher,
        mainDispatcher: CoroutineDispatcher,
    ) : this(QUEUE, queueRepository, episodeRepository, null, defaultDispatcher, mainDispatcher)

    constructor(
        resumeRepository: EpisodeResumeRepository,
        episodeRepository: DefaultEpisodeRepo,
        featureFlags: FeatureFlagsProvider,
        ioDispatcher: CoroutineDispatcher,
    ) : this(RESUME, resumeRepository, episodeRepository, featureFlags, ioDispatcher, null)

    /** The listening history (kind HISTORY), updated as it changes. */
    fun history(): Flow<Any?> = (source as HistoryRepository).observeHistory().flowOn(dispatcher)

    /** Where playback of the episode resumes, in milliseconds (kind RESUME). */
    suspend fun resumePositionMs(episode: Episode): Long =
        withContext(dispatcher) { (source as EpisodeResumeRepository).getResumePositionMs(episode) }

    /** Adds the episodes to the queue (kind QUEUE). */
    suspend fun enqueue(episodes: List<Episode>) =
        withContext(dispatcher) { (source as NotesRepository).insertEpisodes(episodes) }

    companion object {
        const val HISTORY = 0
        const val QUEUE = 1
        const val RESUME = 2
    }
}
