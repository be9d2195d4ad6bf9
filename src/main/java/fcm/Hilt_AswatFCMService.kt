package fcm

import app.continuation.SearchInteractor
import app.fetch.RepositoryDispatch
import app.main.AppComponent
import app.main.LazyDelegates
import app.main.SingletonBindings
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

    /**
     * The service's @Inject fields from the singleton component behind the service component (as the
     * other services take theirs): the token registration's interactor over the signed-in user's
     * profile repository and the singleton cloud messaging repository, both on the IO dispatcher (variant 13: the
     * messaging shape of messaging/MessagingInteractor.kt, which no other constructor builds).
     */
    protected open fun inject() {
        if (injected) return
        injected = true
        val appComponent = (generatedComponent() as LazyDelegates).owner
        val service = this as AswatFCMService
        service.registerToken = SearchInteractor(
            RepositoryDispatch(AppComponent.createUserProfileRepository(appComponent), Dispatchers.IO, 0),
            SingletonBindings.get(appComponent, SingletonBindings.CLOUD_MESSAGING),
            Dispatchers.IO,
            13,
        )
        service.dispatcher = Dispatchers.IO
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
