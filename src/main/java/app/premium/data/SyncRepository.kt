/*
 * Groups the remote and local playlist sources, the notifications API and a dispatcher for the
 * playlist call classes. It also keeps pagination state across calls.
 */
package app.premium.data

import app.device.UserProfileRepository
import pagination.PaginationMetadata
import app.playlists.PlaylistApi as PlaylistsRemoteDataSource
import app.playlists.PlaylistNotificationApi as PlaylistsRemoteNotificationsApi
import app.storage.PlaylistsLocalDataSource
import app.storage.SubscriptionPreferences
import kotlinx.coroutines.CoroutineDispatcher

class SyncRepository(
    val remoteDataSource: PlaylistsRemoteDataSource,
    val localDataSource: PlaylistsLocalDataSource,
    userProfileRepository: UserProfileRepository,
    val notificationsRemoteService: PlaylistsRemoteNotificationsApi,
    @JvmField val dispatcher: CoroutineDispatcher,
) {

    /**
     * RefreshPlaylistsCall reads this and replaces it on each page fetch; it starts from a default
     * PaginationMetadata.
     */
    var cachedState = PaginationMetadata()

    /** The preference store the playlists' cache timestamps are saved in (the profile repository's local store). */
    val syncService: SubscriptionPreferences = userProfileRepository.localDS
}
