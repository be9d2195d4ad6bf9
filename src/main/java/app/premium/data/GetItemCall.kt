/*
 * Fetches one playlist by id, using the same remote call as FetchItemCall.
 */
package app.premium.data

class GetItemCall(
    private val repository: SyncRepository,
    private val id: String,
) {
    open suspend operator fun invoke() = repository.remoteDataSource.getPlaylist(id)
}
