package app.logout

/**
 * The backend's logout status for the next start (ContentJob kind 0, UpdateNextLogoutStatus):
 * whether the signed-out user must go through the forced-logout flow.
 */
fun interface LogoutRepository {
    suspend fun fetchLogoutStatus(): Boolean
}
