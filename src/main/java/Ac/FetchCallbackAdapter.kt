package Ac

import app.auth3.AuthRepository
import app.fetch.SearchDependencies
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A fetch step of a settings flow (R8-merged), chained after the step before it; kind 7 = the
 * logout: signs the user out of the auth repository the settings source holds and emits its result.
 * Other kinds emit nothing.
 */
@Suppress("UNUSED_PARAMETER")
class FetchCallbackAdapter(
    private val repository: SearchDependencies,
    completion: Any?,
    private val kind: Int,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (kind != 7) return
        val auth = listOf(repository.dependencyOne, repository.dependencyTwo, repository.dependencyThree, repository.dependencyFour)
            .firstOrNull { it is AuthRepository } as AuthRepository? ?: return
        (auth.signOut() as Flow<Any?>).collect(collector)
    }
}
