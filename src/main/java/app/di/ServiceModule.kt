package app.di

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * Static providers of the retained component (Hilt @Module object): the coroutine context that
 * long-lived work outside any screen runs in (DependencyContainer's sleep-timer holder).
 */
object ServiceModule {
    /** A supervisor job on the default dispatcher: one failing child does not cancel the others. */
    @JvmStatic
    fun provideDefaultRegion(): CoroutineContext = SupervisorJob() + Dispatchers.Default
}
