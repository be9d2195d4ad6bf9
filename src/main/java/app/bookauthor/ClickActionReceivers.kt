package app.bookauthor

import androidx.activity.result.ActivityResultLauncher
import app.featureflags.Feature
import app.home.request.AvailabilityState
import app.home.request.FreePlan
import app.home.request.PremiumPlan
import app.player3.PlayerSettingsViewModel
import app.settings.AudioGlobalSettingsViewModel
import app.subscription.SubscriptionRepository
import com.telberia.podcast.modules.home.settings.presentation.SubscriptionsNotificationsSettingsFragment
import featureflags.GrowthBookFeatureService
import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

/*
 * The receivers of ClickActionHandler's click kinds, in the names that class uses for them.
 */

/** Click kind 6: a captured action, run as it is. */
typealias UserContinuation = () -> Any?

/** Click kinds 25 and 26: a receiver that hands the click on. */
interface AppLifecycleHandler {
    fun dispatch()
}

/** The fallback click kind: a screen holder that closes its router, then reduces its state. */
interface ClickStateHolder {
    val router: Closeable

    fun updateState(reducer: (Any?) -> Any?)
}

/** The sign-in screens a click can open (click kind 16). */
enum class AuthScreen { Login }

/** Click kind 16: a screen that opens sign-in through its launcher. */
interface AuthLauncherOwner {
    val authLauncher: ActivityResultLauncher<AuthScreen>
}

/** Click kinds 17 and 18: the subscriptions notifications screen reloads its subscriptions. */
fun SubscriptionsNotificationsSettingsFragment.refresh() {
    viewModel.setupFlows()
}

/** The skip-silence policy of the audio settings screen (click kind 23). */
val AudioGlobalSettingsViewModel.playerSettings: PlayerSettingsViewModel get() = silencePolicy

/** The music-removal policy of the audio settings screen (click kind 24). */
val AudioGlobalSettingsViewModel.preferences: PlayerSettingsViewModel get() = musicPolicy

/** Where a policy's save steps run: its io dispatcher (the default io dispatcher when it holds none). */
val PlayerSettingsViewModel.dispatcher: CoroutineContext
    get() = ioDispatcher as? CoroutineContext ?: Dispatchers.IO

/** Whether the user's plan grants a premium feature, as the audio toggles read it before saving. */
val PlayerSettingsViewModel.dataSource: FeatureSettingsDataSource get() = FeatureSettingsDataSource

/**
 * The plan check behind the premium-locked audio toggles: whether the current subscription grants
 * a feature. Music removal is open to everyone unless the IsRemoveMusicPremium flag gates it; a
 * synced premium plan grants only its listed features, an unsynced one grants all; no plan or the
 * free plan grants none.
 */
object FeatureSettingsDataSource {
    fun settingFlow(feature: AvailabilityState): Flow<Boolean> =
        flow {
            val ungated =
                feature == AvailabilityState.MUSIC_REMOVAL &&
                    GrowthBookFeatureService.instance?.register(Feature.IsRemoveMusicPremium) != true
            val granted =
                ungated ||
                    when (val status = SubscriptionRepository.currentStatus) {
                        is FreePlan -> false
                        is PremiumPlan -> !status.isSynced || status.features.contains(feature)
                        else -> false
                    }
            emit(granted)
        }
}

/**
 * flatMapLatest with the transform first, as the R8-merged calls pass it: each value of [flow] goes
 * to the (value, continuation) suspend lambda, and the flow it returns is emitted in its place.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
fun <T> flatMapLatestOf(transform: Any?, flow: Flow<T>): Flow<Any?> {
    val step = transform as suspend (Any?) -> Any?
    return flow.flatMapLatest { value -> step(value) as Flow<Any?> }
}
