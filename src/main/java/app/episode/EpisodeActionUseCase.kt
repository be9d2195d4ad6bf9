package app.episode

/**
 * Episode actions (like, bookmark, mark completed) over the episode repository and the activity's
 * episode actions; built inline by the DI graph, the trailing int is R8's class-merging tag.
 */
class EpisodeActionUseCase(
    val repository: Any?,
    val episodeActions: Any?,
    val dispatcher: kotlinx.coroutines.CoroutineDispatcher,
    val variant: Int,
) {
    suspend fun <T> run(block: suspend (Any?, Any?) -> T): T =
        kotlinx.coroutines.withContext(dispatcher) { block(repository, episodeActions) }
}
