package contentmap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The flatMapLatest step (Pd.H0_2.w) of observed content items: restricts them to the requested ones
 * ([params]); an empty request keeps all.
 */
class ContentMapper(
    @Suppress("UNUSED_PARAMETER") interactor: Any?,
    private val params: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(items: Any?): Flow<Any?> =
        flowOf(if (params.isEmpty()) items else (items as List<*>).filter { it in params })
}
