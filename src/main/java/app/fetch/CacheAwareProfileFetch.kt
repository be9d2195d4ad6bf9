/*
 * Returns the owner repository's profile, either from the first value of its observed state or
 * from its cached load.
 */
package app.fetch

import kotlinx.coroutines.flow.first

internal class CacheAwareProfileFetch(private val useCache: Boolean, private val owner: app.fetch.SearchDataSource) {
    /**
     * When useCache is true this suspends until the observed state emits once.
     */
    suspend operator fun invoke() = if (useCache) {
        owner.repository.observeProfileState().first()
    } else {
        owner.repository.loadCachedProfile()
    }
}
