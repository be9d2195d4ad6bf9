package app.fetch

import app.device.UserProfileRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn

/**
 * Emits whether the cached profile belongs to a guest user (LoadProfileCoroutine), on the
 * repository's dispatcher. [kind] is the variant number DI passes.
 */
class ProfileFlowProvider(
    @JvmField val repository: UserProfileRepository,
    val kind: Int = 0,
) {
    operator fun invoke(): Flow<Boolean> =
        suspend { LoadProfileCoroutine(this).invoke() }.asFlow().flowOn(repository.dispatcher)
}
