package app.di

import app.main.AppComponent
import app.main.SingletonSwitchingProvider
import dagger.internal.Provider
import retrofit2.Retrofit
import services.ServiceCreator

/**
 * How the singleton component (AppComponent) builds its unscoped bindings: [create] is
 * `new SwitchingProvider<>(singletonCImpl, id)` without DoubleCheck, so each get() builds anew;
 * [createService] is a Retrofit service binding (the same as ServiceCreator.create).
 */
object ProviderFactory {
    @JvmStatic
    fun create(appComponent: AppComponent, id: Int): Provider<Any> = SingletonSwitchingProvider(appComponent, id)

    @JvmStatic
    fun <T> createService(retrofit: Retrofit, name: String, service: Class<T>, method: String): T =
        ServiceCreator.create(retrofit, name, service, method)
}
