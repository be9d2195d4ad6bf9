/*
 * Fetches likes for the playlist with this id from the remote source, passing 50.
 */
package app.premium.data

class FetchFirstPageCall(
    private val repository: SyncRepository,
    private val id: String,
) {
    open suspend operator fun invoke() = repository.remoteDataSource.getPlaylistLikes(id, 50)
}
