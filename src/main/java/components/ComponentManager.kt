package components

import android.content.Context
import androidx.fragment.app.Fragment
import app.main.ServiceComponent
import app.main.ServiceRegistry
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt's FragmentComponentManager for the hand-inlined fragments: builds the fragment's component
 * (app.main.ServiceComponent) once, from the activity component (ServiceRegistry) of the activity
 * the fragment is attached to.
 */
class ComponentManager(private val fragment: Fragment) : GeneratedComponentManager<Any> {
    @Volatile
    private var component: Any? = null
    private val componentLock = Any()

    override fun generatedComponent(): Any {
        component?.let { return it }
        synchronized(componentLock) {
            if (component == null) {
                component = createComponent()
            }
            return component!!
        }
    }

    private fun createComponent(): Any {
        checkNotNull(fragment.host) { "Hilt Fragments must be attached before creating the component." }
        val activity = fragment.activity
        check(activity is GeneratedComponentManager<*>) {
            "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: ${activity?.javaClass}"
        }
        val activityComponent = activity.generatedComponent() as ServiceRegistry
        return ServiceComponent(activityComponent.component, activityComponent.dependencyContainer)
    }

    companion object {
        /** The activity a (possibly wrapped) fragment context belongs to. */
        @JvmStatic
        fun findActivity(context: Context): Context = FragmentComponentManager.findActivity(context)
    }
}
