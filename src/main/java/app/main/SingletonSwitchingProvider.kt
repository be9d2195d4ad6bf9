package app.main

import dagger.internal.Provider

/**
 * The singleton component's SwitchingProvider (Hilt's SingletonCImpl.SwitchingProvider): each
 * get() returns the binding [id] of [appComponent] (SingletonBindings). The retained and service
 * components have their own switching provider (SwitchingProvider).
 */
class SingletonSwitchingProvider(
    @JvmField val appComponent: AppComponent,
    @JvmField val id: Int,
) : Provider<Any> {
    override fun get(): Any = SingletonBindings.get(appComponent, id)
}
