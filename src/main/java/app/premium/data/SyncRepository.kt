package app.premium.data

import app.device.UserProfileRepository
import pagination.PaginationMetadata
import app.playlists.PlaylistApi as PlaylistsRemoteDataSource
import app.playlists.PlaylistNotificationApi as PlaylistsRemoteNotificationsApi
import app.storage.PlaylistsLocalDataSource
import kotlinx.coroutines.CoroutineDispatcher

class SyncRepository(
    val remoteDataSource: PlaylistsRemoteDataSource,
    val localDataSource: PlaylistsLocalDataSource,
    userProfileRepository: UserProfileRepository,
    val notificationsRemoteService: PlaylistsRemoteNotificationsApi,
    val dispatcher: CoroutineDispatcher,
) {

    /**
     * Pagination state shared by every call on this repository; RefreshPlaylistsCall both reads it
     * and replaces it.
     */
    var cachedState = PaginationMetadata()
}
