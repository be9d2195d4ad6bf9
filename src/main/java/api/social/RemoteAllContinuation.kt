/*
 * Fetches the surprise-me result directly from the repository's remote service.
 */
package api.social

internal class RemoteAllContinuation(
    private val repository: DefaultEpisodeRepo
) {
    suspend operator fun invoke() = repository.remoteDS.getSurpriseMe()
}
