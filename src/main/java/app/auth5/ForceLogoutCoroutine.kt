/*
 * Logs the signed-in user out when both feature flags are on and the profile flow's first value is
 * not true, saving true to the local store first. All its inputs come from the wrapped
 * IdentityHandler.
 */
package app.auth5

import app.featureflags.FeatureFlag
import app.featureflags.FeatureFlagsProvider
import app.fetch.IdentityHandler
import app.fetch.ProfileFlowProvider
import app.preferences.store.LocalStoreHolder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

class ForceLogoutCoroutine(val identityHandler: IdentityHandler) : suspend () -> Unit {

    override suspend fun invoke() {
        // An empty flow yields null, which counts as false here and lets the logout go ahead if
        // both flags are on.
        val value = (identityHandler.profileFlowProvider as ProfileFlowProvider).invoke().firstOrNull() as Boolean?
        val enabled = value ?: false
        if (!(identityHandler.featureFlags as FeatureFlagsProvider).isEnabled(FeatureFlag.IsNormeNoFlowEnabled)
            || !(identityHandler.featureFlags as FeatureFlagsProvider).isEnabled(FeatureFlag.IsForceLogoutEnabled) || enabled
        ) {
            return
        }
        if (!identityHandler.userProfileRepository.isSignedIn()) {
            return
        }
        (identityHandler.localStore as LocalStoreHolder).store.save(true)
        // The flag is saved before logout starts, so it stays set even if awaiting logout's first
        // emission throws.
        identityHandler.userProfileRepository.logout().first()
    }
}
