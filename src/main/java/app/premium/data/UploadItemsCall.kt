package app.premium.data

import app.playlist.model.CheckPlaylistsSubscriptionRequestBody

class UploadItemsCall(
    private val repository: SyncRepository,
    private val items: ArrayList<String>,
) {
    /**
     * The whole id list goes in one request body; nothing is stored locally.
     */
    open suspend operator fun invoke() = repository.remoteDataSource
        .checkPlaylistFollows(
            CheckPlaylistsSubscriptionRequestBody(items)
        )
}
