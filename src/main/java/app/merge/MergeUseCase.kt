package app.merge

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge

/**
 * Merges the flows of one repository into one stream on its dispatcher. SwitchingProvider3 builds
 * it over several sources (podcasts, media library, downloads, profile), each with a dispatcher
 * and a logger or a second source, in varying order; the dispatcher is whichever argument is one.
 */
class MergeUseCase(val source: Any, val second: Any, val third: Any) {
    val dispatcher: CoroutineDispatcher =
        (second as? CoroutineDispatcher) ?: (third as? CoroutineDispatcher) ?: Dispatchers.Default

    /** The search results' episode merge (binding 96): the trailing byte only selects this constructor. */
    constructor(source: Any, second: Any, third: Any, @Suppress("UNUSED_PARAMETER") variant: Byte) : this(source, second, third)

    /** Emits the items of every flow as they come, collected on [dispatcher]. */
    fun <T> merged(vararg flows: Flow<T>): Flow<T> = merge(*flows).flowOn(dispatcher)
}
