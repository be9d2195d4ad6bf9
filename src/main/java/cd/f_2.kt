/*
 * Wraps one Hilt component manager, either the application's (built from a ComponentSupplier) or a
 * fragment's, and hands out the component it generates. The private constructor keeps those two as
 * the only ways to build one.
 */
package cd

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt's ApplicationComponentManager and FragmentComponentManager, merged under one short name:
 * a() is generatedComponent(), c(context) is FragmentComponentManager.findActivity.
 */
class f_2 private constructor(private val manager: GeneratedComponentManager<Any>) : GeneratedComponentManager<Any> {
    constructor(supplier: ComponentSupplier) : this(ApplicationComponentManager(supplier))

    constructor(fragment: Fragment) : this(FragmentComponentManager(fragment))

    /**
     * Gives the same result as generatedComponent(), under a short name for its callers.
     */
    fun a(): Any = manager.generatedComponent()

    override fun generatedComponent(): Any = manager.generatedComponent()

    companion object {
        // Resolves a context to its Activity with Hilt's own lookup.
        @JvmStatic
        fun c(context: Context): Context = FragmentComponentManager.findActivity(context)
    }
}
