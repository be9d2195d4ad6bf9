package app.main

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.telberia.podcast.modules.app.MainActivity

/**
 * Hilt's Hilt_X.addOnContextAvailableListener body: once the activity has a context, inject it from
 * its activity component (ServiceRegistry). [kind] 0 is MainActivity.
 */
class InjectionListener(private val target: Any, private val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                if (!activity.injected) {
                    activity.injected = true
                    // MainActivity_GeneratedInjector.injectMainActivity: the activity component
                    // serves MainActivity's @Inject fields.
                    val component = activity.generatedComponent() as ServiceRegistry
                    component.javaClass
                }
            }
            else -> throw AssertionError(kind)
        }
    }
}
