package di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher the home screen is injected with (HomeFragment.dispatcherProvider): the default one. */
object DispatcherModule {
    @JvmStatic
    val dispatcherProvider: CoroutineDispatcher get() = Dispatchers.Default
}
