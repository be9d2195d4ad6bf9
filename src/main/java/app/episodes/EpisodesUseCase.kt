package app.episodes

/**
 * The episodes-list use case (the library's history) over its repository.
 * Built inline by the DI graph as (repository, dispatcher, variant); the variant is R8's
 * class-merging tag. [run] runs one of the repository's suspend calls on [dispatcher].
 */
class EpisodesUseCase(
    val repository: Any?,
    val dispatcher: kotlinx.coroutines.CoroutineDispatcher,
    val variant: Int,
) {
    suspend fun <T> run(block: suspend (Any?) -> T): T =
        kotlinx.coroutines.withContext(dispatcher) { block(repository) }
}
