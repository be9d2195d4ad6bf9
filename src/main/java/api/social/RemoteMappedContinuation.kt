/*
 * Fetches the episodes related to the given id and maps each one to an episode model, passing null
 * as its source.
 */
package api.social

import app.ui.compose3.toEpisodeModelWithSource

internal class RemoteMappedContinuation(
    private val repository: DefaultEpisodeRepo,
    private val id: String
) {
    suspend operator fun invoke() =
        repository.remoteDS
            .getRelatedEpisodes(id)
            .map { it.toEpisodeModelWithSource(null) }
}
