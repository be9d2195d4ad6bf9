/*
 * Fetches playlist notifications from the notifications remote service in one call.
 */
package app.premium.data

class FetchAllCall(
    private val repository: SyncRepository,
) {
    open suspend operator fun invoke() = repository.notificationsRemoteService.getPlaylistNotifications()
}
