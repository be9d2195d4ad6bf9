/*
 * Fetches one episode by id from the repository's remote service.
 */
package api.social

internal class RemoteByIdContinuation(
    private val repository: DefaultEpisodeRepo,
    private val id: String
) {
    suspend operator fun invoke() = repository.remoteDS.getEpisode(id)
}
