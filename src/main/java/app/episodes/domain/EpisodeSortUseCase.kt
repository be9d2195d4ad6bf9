package app.episodes.domain

/**
 * Reads and saves an episode list's sort order through its repository.
 * Built inline by the DI graph as (repository, dispatcher, variant); the variant is R8's
 * class-merging tag. [run] runs one of the repository's suspend calls on [dispatcher].
 */
class EpisodeSortUseCase(
    val repository: Any?,
    val dispatcher: kotlinx.coroutines.CoroutineDispatcher,
    val variant: Int,
) {
    suspend fun <T> run(block: suspend (Any?) -> T): T =
        kotlinx.coroutines.withContext(dispatcher) { block(repository) }
}
