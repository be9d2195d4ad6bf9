package app.fetch

import app.device.FetchDataLambda
import app.device.UserProfileRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn

/**
 * The user-profile reads the view models share, over the user profile repository: the signed-in
 * profile (cached or the next profile state) and the username check of profile/check-username.
 * [kind] is the variant number DI passes (ServiceComponent builds kind 1); every variant reads the same.
 */
class SearchDataSource(
    @JvmField val repository: UserProfileRepository,
    val kind: Int = 0,
) {
    /** The profile: with [useCache] the next profile state, else the cached profile, on the repository's dispatcher. */
    fun observeUser(useCache: Boolean): Flow<Any?> =
        suspend { CacheAwareProfileFetch(useCache, this).invoke() }.asFlow().flowOn(repository.dispatcher)

    /** Same as [observeUser]; callers that only test for a signed-in profile use this name. */
    fun observeEnabled(useCache: Boolean): Flow<Any?> = observeUser(useCache)

    /** Whether [username] is still free, from profile/check-username: a taken one fails with HandleNotAvailableException (TransformEmitter 21). */
    fun validateUsername(username: String): Flow<Any?> {
        val check = suspend { FetchDataLambda(repository, username).invoke() }.asFlow().flowOn(repository.dispatcher)
        return kotlinx.coroutines.flow.flow { check.collect(app.main.TransformEmitter(this, 21)) }
    }

    /** The handle check run before a profile update that changes the handle. */
    fun search(handle: String): Flow<Any?> = validateUsername(handle)
}
