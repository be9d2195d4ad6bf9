package accountsettings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Each value of the flow passed through [block] (the profile screens' per-value step). */
internal fun <T, R> Flow<T>.transform(block: suspend (T) -> R): Flow<R> = map { block(it) }
