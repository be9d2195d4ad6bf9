package app.di.managers

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.di.state.CreationExtrasHolder
import app.main.AppComponent
import app.main.DependencyContainer
import app.main.ServiceRegistry
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt's ActivityComponentManager (with ActivityRetainedComponentManager folded in): builds the
 * activity component (ServiceRegistry) once, over the application's singleton component and the
 * retained component (DependencyContainer), which lives in a ViewModel of the activity so it
 * survives configuration changes.
 */
class ActivityComponentHolder(private val activity: ComponentActivity) : GeneratedComponentManager<Any> {
    @Volatile
    private var component: Any? = null
    private val componentLock = Any()

    override fun generatedComponent(): Any {
        if (component == null) {
            synchronized(componentLock) {
                if (component == null) {
                    component = ServiceRegistry(singletonComponent(), retained().container)
                }
            }
        }
        return component!!
    }

    /** The holder of the activity's default CreationExtras (Hilt's SavedStateHandleHolder). */
    fun creationExtrasHolder(): CreationExtrasHolder = retained().extrasHolder

    private fun singletonComponent(): AppComponent {
        val application = activity.application
        check(application is GeneratedComponentManager<*>) {
            "Hilt Activity must be attached to an @HiltAndroidApp Application. Found: ${application.javaClass}"
        }
        return application.generatedComponent() as AppComponent
    }

    private fun retained(): RetainedComponentViewModel {
        val factory = viewModelFactory {
            initializer { RetainedComponentViewModel(DependencyContainer(singletonComponent())) }
        }
        return ViewModelProvider(activity, factory)[RetainedComponentViewModel::class.java]
    }

    /** Hilt's ActivityRetainedComponentViewModel: keeps the retained component. */
    /**
     * Hilt's ActivityRetainedComponentViewModel: the retained component of one activity, kept
     * across configuration changes. [savedState] is the holder of the creation extras it was made
     * with (hilt.ViewModelFactory kind 1).
     */
    class RetainedComponentViewModel(val container: DependencyContainer, val savedState: Any? = null) : ViewModel() {
        val extrasHolder = CreationExtrasHolder()
    }
}
