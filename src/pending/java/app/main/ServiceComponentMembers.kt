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
