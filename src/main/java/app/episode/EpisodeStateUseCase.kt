package app.episode

/**
 * An episode's per-user state (notes, progress) from the notes use cases and the episode source;
 * results are delivered on [mainDispatcher], work runs on [defaultDispatcher].
 */
class EpisodeStateUseCase(
    val notesFlowUseCase: Any?,
    val notesUseCase: Any?,
    val episodeSource: Any?,
    val mainDispatcher: kotlinx.coroutines.CoroutineDispatcher,
    val defaultDispatcher: kotlinx.coroutines.CoroutineDispatcher,
) {
    suspend fun <T> run(block: suspend () -> T): T =
        kotlinx.coroutines.withContext(defaultDispatcher) { block() }
}
