package app.main

import android.app.Application
import app.services.AppServices
import dagger.hilt.android.internal.managers.ComponentSupplier

/**
 * What Hilt_PodcastApplication hands to its ApplicationComponentManager: builds the singleton
 * component once, over the application context and the app module.
 */
class AppComponentSupplier(private val application: Application) : ComponentSupplier {
    override fun get(): Any = AppComponent(F1.j(application), AppServices)
}
