package app.di.entry

import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt's EntryPoints.get(component, entryPoint): a component manager (application, activity,
 * fragment, service) gives its component, a component is returned as it is. The hand-written
 * components serve their entry points themselves, so the entry-point class is not cast to.
 */
object ComponentEntryPoints {
    @JvmStatic
    fun get(entryPoint: Class<*>, owner: Any): Any = when (owner) {
        is GeneratedComponent -> owner
        is GeneratedComponentManager<*> -> owner.generatedComponent()!!
        else -> throw IllegalStateException("Given component holder ${owner.javaClass} does not implement GeneratedComponent or GeneratedComponentManager")
    }

    /** The same lookup with the owner first (EntryPoints.get(owner, entryPoint) argument order). */
    @JvmStatic
    fun entryPoint(owner: Any, entryPoint: Class<*>): Any = get(entryPoint, owner)
}
