/*
 * Splash startup task whose kind picks between tagging crash reports and forcing a logout, each
 * run as a one-shot flow on the given dispatcher. Each public constructor fixes the kind and
 * places its arguments into shared untyped slots, which the coroutines read back by cast.
 */
package app.fetch

import app.analytics.CrashBackend
import app.preferences.store.LocalStoreHolder
import app.auth5.ForceLogoutCoroutine
import app.device.CountryCodeResolver
import app.device.UserProfileRepository
import app.featureflags.ContentRegistry
import app.featureflags.FeatureFlagsProvider
import app.main.AppLogger
import app.startup.SplashInitializable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * Startup task with two variants.
 *
 * [kind] 0 (IdentifyUserInCrashlytics) tags crash reports with the cached user profile,
 * the enabled and disabled features and the device id.
 *
 * [kind] 1 (UserSessionLogoutHandler) runs the user session logout handling.
 */
class IdentityHandler private constructor(
    val kind: Int,
    val repository: UserProfileRepository,
    val dispatcher: CoroutineDispatcher,
    val config: Any,
    val featureFlags: Any,
    val crashReporter: Any
) : SplashInitializable {

    /**
     * Any kind other than 0 reports the logout id.
     */
    override fun id(): String = when (kind) {
        0 -> "IdentifyUserInCrashlytics"
        else -> "UserSessionLogoutHandler"
    }

    override operator fun invoke(): Flow<Any?> = when (kind) {
        // Failures here are logged and swallowed, so the flow completes; kind 1 has no catch and
        // its errors reach the collector.
        0 -> suspend { IdentifyUserCoroutine(this@IdentityHandler).invoke() }
            .asFlow()
            .catch { cause -> AppLogger.errorWithThrowable("IdentifyUserInCrashlytics", "error: ", cause) }
            .flowOn(dispatcher)

        else -> suspend { ForceLogoutCoroutine(this@IdentityHandler).invoke() }
            .asFlow()
            .flowOn(dispatcher)
    }

    /**
     * Kind 0 puts the resolver in config, the registry in featureFlags and the backend in
     * crashReporter.
     */
    constructor(
        repository: UserProfileRepository,
        config: CountryCodeResolver,
        featureFlagsManager: ContentRegistry,
        dispatcher: CoroutineDispatcher,
        crashReportingService: CrashBackend
    ) : this(
        0,
        repository,
        dispatcher,
        config,
        featureFlagsManager,
        crashReportingService
    )

    /**
     * Arguments are not stored by name: the ProfileFlowProvider lands in crashReporter and the
     * FeatureFlagsProvider in featureFlags, matching the getters below.
     */
    constructor(
        userProfileRepository: UserProfileRepository,
        userConfigRepository: LocalStoreHolder,
        io: CoroutineDispatcher,
        featureFlags: ProfileFlowProvider,
        crashReporter: FeatureFlagsProvider
    ) : this(
        1,
        userProfileRepository,
        io,
        userConfigRepository,
        crashReporter,
        featureFlags
    )

    /** Kind 1's fields by the names ForceLogoutCoroutine reads (the feature flags stay in [featureFlags]). */
    val userProfileRepository: UserProfileRepository get() = repository
    /**
     * These getters only retype the kind-1 slots, so under kind 0 they return the resolver and the
     * crash backend.
     */
    val localStore: Any get() = config
    val profileFlowProvider: Any get() = crashReporter
}
