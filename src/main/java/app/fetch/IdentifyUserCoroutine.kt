/*
 * Tags the crash backend with the cached profile, two joined key lists from the feature registry
 * and an advertising id, and stops without reporting when no profile is cached.
 */
package app.fetch

import app.analytics.CrashBackend
import app.device.AdvertisingIdTask
import app.device.CountryCodeResolver
import app.featureflags.ContentRegistry
import com.bumptech.glide.d_2
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn

class IdentifyUserCoroutine(private val owner: IdentityHandler) {
    suspend operator fun invoke() {
        val profile = owner.repository.loadCachedProfile() ?: return
        // These casts hold only for an owner built by the kind-0 IdentityHandler constructor.
        val resolver = owner.config as CountryCodeResolver
        val deviceIdFlow = suspend { AdvertisingIdTask(resolver).run() }.asFlow().flowOn(resolver.dispatcher)
        val adId = d_2.N(deviceIdFlow, null) as String?
        with(owner.crashReporter as CrashBackend) {
            setUserId(profile.id)
            setKey("profile", profile.toString())
            setKey("enabled-features", (owner.featureFlags as ContentRegistry).getKeys().joinToString())
            setKey("disabled-features", (owner.featureFlags as ContentRegistry).getListeners().joinToString())
            // A missing id is stored as "unknown".
            setKey("device_id", adId ?: "unknown")
        }
    }
}
