package fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.telberia.podcast.modules.notifications.AswatFCMService
import components.ServiceComponents
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Dispatchers

/**
 * The base class Hilt generates for @AndroidEntryPoint AswatFCMService: the service component
 * manager (components.ServiceComponents, over the application's component) and member injection
 * once, in onCreate before super.onCreate().
 */
abstract class Hilt_AswatFCMService : FirebaseMessagingService(), GeneratedComponentManager<Any> {
    @Volatile
    private var componentManager: ServiceComponents? = null
    private val componentManagerLock = Any()
    private var injected = false

    override fun onCreate() {
        inject()
        super.onCreate()
    }

    protected open fun inject() {
        if (injected) return
        injected = true
        val component = generatedComponent()
        if (component is AswatFCMServiceInjector) {
            component.injectAswatFCMService(this as AswatFCMService)
        } else {
            // The service component declares no FCM injector: the scope runs on the IO dispatcher.
            (this as AswatFCMService).dispatcher = Dispatchers.IO
        }
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ServiceComponents(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }
}
