/*
 * Fetches the playlist with the given id from the remote playlist source.
 */
package app.premium.data

class FetchItemCall(
    private val repository: SyncRepository,
    private val id: String,
) {
    open suspend operator fun invoke() = repository.remoteDataSource.getPlaylist(id)
}
