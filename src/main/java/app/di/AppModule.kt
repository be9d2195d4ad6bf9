package app.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Static providers of the app's Hilt module (a @Module object): the coroutine dispatchers that the
 * view-model component (SwitchingProvider3) hands to the view models and their use cases.
 */
object AppModule {
    @JvmStatic
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @JvmStatic
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @JvmStatic
    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
