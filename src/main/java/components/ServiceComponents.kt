package components

import android.app.Service
import app.main.AppComponent
import app.main.LazyDelegates
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt's ServiceComponentManager: builds the service component (app.main.LazyDelegates) over the
 * application's singleton component, once per service.
 */
class ServiceComponents(private val service: Service) : GeneratedComponentManager<Any> {
    private var component: Any? = null

    override fun generatedComponent(): Any {
        if (component == null) {
            val application = service.application
            check(application is GeneratedComponentManager<*>) {
                "Hilt service must be attached to an @HiltAndroidApp Application. Found: ${application.javaClass}"
            }
            component = LazyDelegates(application.generatedComponent() as AppComponent)
        }
        return component!!
    }

    /** The service's component (LazyDelegates), built on the first call. */
    fun component(): Any = generatedComponent()
}
