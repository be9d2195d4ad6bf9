package app.registration

/**
 * Starts the registration flow; SyncJob kind 0 (ShouldStartRegistrationFlowOnForceLogout) holds
 * it for the forced-logout case.
 */
fun interface RegistrationHandler {
    suspend fun startRegistration()
}
