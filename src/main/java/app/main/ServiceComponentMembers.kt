package app.main

import dagger.internal.Provider

// Members that the retained and service bindings of SwitchingProvider read on AppComponent.
/** The signed-in user's profile and session (user.UserManager), as AppComponent.createUserProfileRepository builds it. */
val AppComponent.userManagerProvider: Provider<Any?> get() = Provider { AppComponent.createUserProfileRepository(this) }
/** The app's configuration flags (config.AppConfig). */
val AppComponent.appConfigProvider: Provider<Any?> get() = Provider { createUseCase() }
private val appScopes = java.util.WeakHashMap<AppComponent, kotlinx.coroutines.CoroutineScope>()
/** The application's coroutine scope (Hilt's application-scoped binding): one per singleton component, never cancelled. */
fun AppComponent.appScope(): kotlinx.coroutines.CoroutineScope = synchronized(appScopes) {
    appScopes.getOrPut(this) { kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.Default) }
}
/** The player controller (player.PlayerController = the app's PlayerStore). */
val AppComponent.playerControllerProvider: Provider<*> get() = playerStoreProvider
/** The feature flags (featureflags.FeatureFlags). */
val AppComponent.featureFlagsProvider: Provider<Any?> get() = Provider { createUseCase() }
/** Firebase Remote Config (remoteconfig.RemoteConfig). */
val AppComponent.remoteConfigProvider: Provider<Any?> get() = Provider { com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance() }
/** Firebase Cloud Messaging, whose token the start-up registers. */
val AppComponent.firebaseMessagingProvider: Provider<Any?> get() = Provider { com.google.firebase.messaging.FirebaseMessaging.getInstance() }
/** A new event logger on each call, as the eventLogger provider gives. */
fun AppComponent.eventLogger(): AppLogger = AppLogger()
