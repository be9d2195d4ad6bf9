package app.config.init

import app.analytics.AnalyticsEventHolder
import app.analytics.AnalyticsTracker
import app.auth3.AuthRepository
import app.featureflags.FeatureFlagsProvider
import app.remoteconfig.RemoteConfig
import app.startup.Initializable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.tasks.await

/**
 * Startup steps of the configuration. Built from the remote config, it fetches and activates the
 * remote configuration on [dispatcher] (a failure leaves the defaults in place). Built from the
 * auth repository, it resets analytics tracking when nobody is signed in, so a signed-out device
 * does not keep the previous user's identity.
 */
class ConfigInitializable private constructor(
    private val kind: Int,
    private val remoteConfig: RemoteConfig?,
    private val dispatcher: CoroutineDispatcher?,
    private val featureFlags: FeatureFlagsProvider?,
    private val authRepository: AuthRepository?,
    private val analyticsTracker: AnalyticsTracker?,
    private val analyticsEvents: AnalyticsEventHolder?,
) : Initializable {

    constructor(remoteConfig: RemoteConfig, dispatcher: CoroutineDispatcher, featureFlags: FeatureFlagsProvider) :
        this(0, remoteConfig, dispatcher, featureFlags, null, null, null)

    constructor(authRepository: AuthRepository, analyticsTracker: AnalyticsTracker, analyticsEvents: AnalyticsEventHolder) :
        this(1, null, null, null, authRepository, analyticsTracker, analyticsEvents)

    override fun id(): String = if (kind == 0) "RemoteConfigInitializable" else "AnalyticsUserInitializable"

    override operator fun invoke(): Flow<Unit> =
        if (kind == 0) {
            flow {
                runCatching { remoteConfig!!.fetchAndActivate().await() }
                emit(Unit)
            }.flowOn(dispatcher!!)
        } else {
            flow {
                if (!authRepository!!.isSignedIn()) {
                    analyticsTracker!!.resetTracking2()
                }
                emit(Unit)
            }
        }
}
