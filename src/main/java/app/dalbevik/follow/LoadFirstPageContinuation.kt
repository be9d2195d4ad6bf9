/*
 * Fetches followed publishers from offset 0 with limit 100 and returns the response data.
 */
package app.dalbevik.follow

class LoadFirstPageContinuation(
    private val repository: PrinoLinDataSource,
) {
    @Suppress("unused")
    suspend operator fun invoke() =
        repository.remoteService.getFollowedPublishers(0, 100).data
}
