package app.episodes

/**
 * An episode's data (progress, actions) for the episode screens. Two DI shapes: (progress
 * repository, episode actions, feature flags, io dispatcher) and (history repository, dispatcher).
 */
class EpisodeDataUseCase(
    val repository: Any?,
    val episodeActions: Any?,
    val featureFlags: Any?,
    val dispatcher: kotlinx.coroutines.CoroutineDispatcher,
) {
    constructor(repository: Any?, dispatcher: kotlinx.coroutines.CoroutineDispatcher) : this(repository, null, null, dispatcher)

    suspend fun <T> run(block: suspend (Any?) -> T): T =
        kotlinx.coroutines.withContext(dispatcher) { block(repository) }
}
