/*
 * Fetches the next logout status and stores it in the user profile store. It uses the fields of a
 * kind-0 ContentJob and the same flag and profile-flow guard as ForceLogoutCoroutine.
 */
package app.auth5

import app.featureflags.FeatureFlag
import app.featureflags.FeatureFlagsProvider
import app.fetch.ProfileFlowProvider
import app.logout.LogoutRepository
import app.device.UserProfileRepository
import kotlinx.coroutines.flow.firstOrNull

class LogoutStatusCoroutine(val job: ContentJob) : suspend () -> Unit {

    override suspend fun invoke() {
        val value = (job.extra as ProfileFlowProvider).invoke().firstOrNull() as Boolean?
        val enabled = value ?: false
        if (!(job.settings as FeatureFlagsProvider).isEnabled(FeatureFlag.IsNormeNoFlowEnabled)
            || !(job.settings as FeatureFlagsProvider).isEnabled(FeatureFlag.IsForceLogoutEnabled) || enabled
        ) {
            return
        }
        // Unlike the forced logout, this path goes on only when the user is not signed in.
        if ((job.provider as UserProfileRepository).isSignedIn()) {
            return
        }
        val status = (job.source as LogoutRepository).fetchLogoutStatus()
        (job.provider as UserProfileRepository).store.updateNextLogoutStatus(status)
    }
}
