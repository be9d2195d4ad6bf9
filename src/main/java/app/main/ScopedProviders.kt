package app.main

import dagger.internal.DoubleCheck
import dagger.internal.Provider

/**
 * The retained component's scoped bindings (Hilt's `DoubleCheck.provider(new SwitchingProvider(..., id))`):
 * binding [id] of [container] is built once, on the first get(), and then shared.
 */
object ScopedProviders {
    @JvmStatic
    fun create(appComponent: AppComponent, container: DependencyContainer, id: Int): Provider<Any> =
        DoubleCheck.provider(RetainedSwitchingProvider(appComponent, container, id, 0))
}
