package app.fetch

import app.analytics.CrashBackend
import app.core.TypedWrapper
import app.json.UserProfile
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * The sign-in screens' check whether the signed-in user still has to set up a handle (ServiceComponent
 * builds it with the profile source, the auth holder, the crash backend and the background dispatcher).
 */
class HandleSetupUseCase(
    val profileSource: SearchDataSource,
    val authHolder: TypedWrapper,
    val crashReporter: CrashBackend,
    val dispatcher: CoroutineDispatcher,
) {
    /**
     * True when a signed-in (non-guest) profile has no user handle yet. No profile, a guest, or a
     * failure to read the profile (reported to the crash backend) all give false.
     */
    suspend fun runHandleCheck(): Boolean = withContext(dispatcher) {
        try {
            val profile = profileSource.observeEnabled(false).first() as? UserProfile
            profile != null && !profile.isGuestUser && profile.userHandle.isNullOrBlank()
        } catch (t: Throwable) {
            crashReporter.recordException(t)
            false
        }
    }
}
