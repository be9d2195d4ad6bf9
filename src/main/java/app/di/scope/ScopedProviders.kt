package app.di.scope

import app.main.AppComponent
import app.main.DependencyContainer
import app.main.RetainedSwitchingProvider
import dagger.internal.Provider

/**
 * How the retained component (DependencyContainer) builds its bindings: a retained-kind
 * RetainedSwitchingProvider (componentKind 0, ids 0-25, bodies in RetainedBindings). Like ProviderFactory.create it is not wrapped in
 * DoubleCheck; the container wraps the one scoped id (17) itself.
 */
object ScopedProviders {
    @JvmStatic
    fun create(appComponent: AppComponent, container: DependencyContainer, id: Int): Provider<Any> =
        RetainedSwitchingProvider(appComponent, container, id, 0)
}
