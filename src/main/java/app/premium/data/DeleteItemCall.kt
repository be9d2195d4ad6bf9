/*
 * Asks the remote playlist source to unlike the playlist with this id.
 */
package app.premium.data

class DeleteItemCall(
    private val repository: SyncRepository,
    private val id: String,
) {
    open suspend operator fun invoke() = repository.remoteDataSource.unlikePlaylist(id)
}
