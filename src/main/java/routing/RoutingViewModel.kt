package routing

import android.app.Application
import android.content.Intent
import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import com.telberia.podcast.modules.app.MainActivity
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import com.telberia.podcast.modules.notifications.data.model.NotificationPayload
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import androidx.lifecycle.viewModelScope
import app.analytics.CrashBackend
import app.device.CountryCodeResolver
import app.featureflags.ContentRegistry
import app.fetch.IdentityHandler
import app.fetch.ProfileFlowProvider
import app.main.featureFlagChecker
import app.preferences.store.LocalStoreHolder
import app.startup.SplashInitializable
import app.startup.SplashInitializer
import com.google.i18n.phonenumbers.PhoneNumberUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * What the launcher knows from the stored state: whether a user and the onboarding time are saved.
 */
data class RoutingState(
    val hasUser: Boolean,
    val onboarded: Boolean,
)

/** The stored preferences the routing reads (the app's Preferences DataStore). */
class RoutingPreferences(val store: NonSafeComplexPreferences) {
    fun observePreferences(): Flow<Preferences> = store.dataStore.data
}

/** The local store the routing repository reads from. */
class RoutingLocalStore(val preferences: RoutingPreferences)

/** Reads the stored state; runs on the IO dispatcher. */
class RoutingRepository(
    val localStore: RoutingLocalStore,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    fun mapPreferences(preferences: Preferences): RoutingState {
        val names = preferences.asMap().keys.map { it.name }
        return RoutingState(hasUser = "USER_KEY" in names, onboarded = "ONBOARDING_KEY" in names)
    }
}

/**
 * Turns the stored state into the activity to open. Every state leads to MainActivity (it handles
 * sign-in and onboarding itself); a notification launch carries its payload along, as
 * splash.RoutingCoroutine does.
 */
class RoutingUseCase(
    val repository: RoutingRepository,
    private val application: Application,
    private val launchExtras: SavedStateHandle,
    private val onFailure: (Throwable) -> Unit,
    val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) {
    fun toDestination(state: RoutingState): Intent {
        Log.d("RoutingUseCase", "toDestination() called with $state")
        return homeIntent()
    }

    fun homeIntent(): Intent {
        val intent = Intent(application, MainActivity::class.java)
        val id = launchExtras.get<String>("id") ?: launchExtras.get<String>("episodeId")
        val type = launchExtras.get<String>("type")
        if (type != null) intent.putExtra("NOTIFICATION_PAYLOAD", NotificationPayload(id, type, ""))
        return intent
    }

    fun onError(throwable: Throwable) = onFailure(throwable)
}

/**
 * The launcher's view model: reads the stored state (through [routingUseCase]) and yields the
 * destination intent once on [destination]. A failure anywhere still routes to MainActivity.
 */
class RoutingViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
) : AndroidViewModel(application) {

    val dispatcher: CoroutineDispatcher = Dispatchers.Main

    private val mutableDestination = MutableSharedFlow<Intent>(replay = 1)

    val routingUseCase = RoutingUseCase(
        RoutingRepository(RoutingLocalStore(RoutingPreferences(storedPreferences(application)))),
        application,
        savedStateHandle,
        ::onError,
    )

    /** The activity to start; emitted once. */
    val destination: SharedFlow<Intent> = mutableDestination.asSharedFlow()

    /** Same stream as [destination] (splash.RoutingStateCollector reads it under this name). */
    val events: SharedFlow<Intent> get() = destination

    /**
     * The splash-time initializables (the first commit's SplashScreenViewModel runs them through its
     * SplashInitializer, RunSplashInitializables): IdentifyUserInCrashlytics and UserSessionLogoutHandler
     * (the forced logout). A failing one is reported and the others go on; routing waits for them, at most
     * the second the first commit's splash takes before its status event (splash.emitSplashStatus).
     */
    private val splashRun: Job = viewModelScope.launch {
        SplashInitializer(splashInitializables(application)).invoke()
            .catch { Log.e("RoutingViewModel", "splash initializables failed", it) }
            .collect { Log.d("RoutingViewModel", "splash initializables: $it") }
    }

    fun onDestination(intent: Intent) {
        viewModelScope.launch {
            withTimeoutOrNull(1000L) { splashRun.join() }
            if (mutableDestination.replayCache.isEmpty()) mutableDestination.tryEmit(intent)
        }
    }

    fun onError(throwable: Throwable) {
        Log.e("RoutingViewModel", "routing failed", throwable)
        onDestination(routingUseCase.homeIntent())
    }

    private companion object {
        /** The splash set, over the singleton component's objects as RetainedBindings builds the start-up set. */
        fun splashInitializables(application: Application): Set<SplashInitializable> {
            val component = (application as GeneratedComponentManager<*>).generatedComponent() as app.main.AppComponent
            val profiles = app.main.AppComponent.createUserProfileRepository(component)
            val flags = component.featureFlagChecker()
            return linkedSetOf(
                IdentityHandler(
                    profiles, CountryCodeResolver(application, PhoneNumberUtil.getInstance(), Dispatchers.IO),
                    component.contentRegistryProvider.get() as ContentRegistry, Dispatchers.IO,
                    component.crashReportingServiceProvider.get() as CrashBackend,
                ),
                IdentityHandler(
                    profiles, component.localStoreHolderProvider.get() as LocalStoreHolder, Dispatchers.IO,
                    ProfileFlowProvider(profiles, 1), flags,
                ),
            )
        }

        /** The singleton component's NonSafeComplexPreferences (AppComponent.lazyPreferences, id 15). */
        fun storedPreferences(application: Application): NonSafeComplexPreferences {
            val component = (application as GeneratedComponentManager<*>).generatedComponent()
            return (component as app.main.AppComponent).lazyPreferences.get() as NonSafeComplexPreferences
        }
    }
}
