@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package hilt

import androidx.appcompat.app.a_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer
import app.di.managers.ActivityComponentHolder.RetainedComponentViewModel as ActivityComponentImpl
import app.di.lifecycle.ViewModelFactoryEntryPoint as EntryPoint
import app.di.entry.ComponentEntryPoints
import app.di.ComponentOwner as ComponentHost
import app.ime.ViewModelComponentBuilder
import app.lifecycle.ViewModelInitializers
import app.main.AppComponent
import app.main.AppComponentImpl
import app.main.DependencyContainer
import app.media.MediaAdapter
import app.platform.PlatformHelper
import app.di.entry.ComponentEntryPoints as Components
import com.google.common.collect.ImmutableMap
import java.io.Closeable
import javax.inject.Provider

/**
 * kind picks the branch. 0 expects an InputConnectionHolder payload, 1 expects a ComponentHost,
 * and any other value expects an array of ViewModelInitializer.
 */
class ViewModelFactory(val payload: Any, val kind: Int) : ViewModelProvider.Factory {

    /**
     * The vararg form always uses kind 2, the initializer-array branch.
     */
    constructor(vararg initializers: ViewModelInitializer<*>) : this(initializers, 2)

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val instance: ViewModel
        when (kind) {
            0 -> {
                val variableBackedStack = dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl()
                val localClass = FeatureViewModel::class.java
                // The extras must carry the saved-state owner and view-model-store owner keys, or
                // the androidx call throws.
                val savedStateHandle = extras.createSavedStateHandle()
                val connectionHolder = payload as ViewModelComponentBuilder
                val platformHelper = PlatformHelper(22)
                val parent = connectionHolder.container as DependencyContainer
                val component = connectionHolder.component as AppComponent
                val built = AppComponentImpl(component, parent, platformHelper, savedStateHandle)

                val module = ComponentEntryPoints.get(localClass, built) as AppComponentImpl
                // The size hint of 76 matches the number of put calls below. Keep the two in step
                // when entries change.
                val builder = ImmutableMap.builderWithExpectedSize<String, Provider<ViewModel>>(76)
                // Keys are compared with modelClass.getName(). A duplicate key makes build()
                // throw.
                builder.put("Ub.h", module.ubHProvider)
                builder.put("Rc.n", module.rcNProvider)
                builder.put("C9.i", module.c9IProvider)
                builder.put("H6.g", module.h6GProvider)
                builder.put("J7.Q", module.j7QProvider)
                builder.put("P7.N", module.p7NProvider)
                builder.put("V7.B", module.v7BProvider)
                builder.put("e9.i", module.e9IProvider)
                builder.put("oc.h", module.ocHProvider)
                builder.put("W7.w", module.w7WProvider)
                builder.put("E9.l", module.e9LProvider)
                builder.put("Rc.u", module.rcUProvider)
                builder.put("Rc.A", module.rcAProvider)
                builder.put("d8.k", module.d8KProvider)
                builder.put("qb.e", module.qbEProvider)
                builder.put("a7.d", module.a7DProvider)
                builder.put("C9.o", module.c9OProvider)
                builder.put("e9.p", module.e9PProvider)
                builder.put("C9.u", module.c9UProvider)
                builder.put("sc.i", module.scIProvider)
                builder.put("o8.i0", module.o8I0Provider)
                builder.put("X8.f", module.x8FProvider)
                builder.put("C8.i", module.c8IProvider)
                builder.put("h9.k", module.h9KProvider)
                builder.put("ja.h0", module.jaH0Provider)
                builder.put("Cc.c", module.ccCProvider)
                builder.put("p9.h", module.p9HProvider)
                builder.put("Q8.e0", module.q8E0Provider)
                builder.put("Jc.c", module.jcCProvider)
                builder.put("U9.i", module.u9IProvider)
                builder.put("C9.z", module.c9ZProvider)
                builder.put("C9.F", module.c9FProvider)
                builder.put("C9.H", module.c9HProvider)
                builder.put("C9.N", module.c9NProvider)
                builder.put("u9.h", module.u9HProvider)
                builder.put("b9.L", module.b9LProvider)
                builder.put("A6.i0", module.a6I0Provider)
                builder.put("o8.z0", module.o8Z0Provider)
                builder.put("ja.s0", module.jaS0Provider)
                builder.put("ec.h", module.ecHProvider)
                builder.put("hc.h", module.hcHProvider)
                builder.put("ic.i", module.icIProvider)
                builder.put("bc.m", module.normeNoViewModelProvider)
                builder.put("e9.v", module.e9VProvider)
                builder.put("nb.D", module.nbDProvider)
                builder.put("yc.l", module.ycLProvider)
                builder.put("mc.i", module.mcIProvider)
                builder.put("ja.M0", module.jaM0Provider)
                builder.put("C8.B", module.c8BProvider)
                builder.put("C8.q0", module.c8Q0Provider)
                builder.put("N8.e0", module.n8E0Provider)
                builder.put("wa.q", module.waQProvider)
                builder.put("Rc.D", module.rcDProvider)
                builder.put("J9.c", module.j9CProvider)
                builder.put("Q8.h0", module.q8H0Provider)
                builder.put("F8.m", module.f8MProvider)
                builder.put("Q8.m0", module.q8M0Provider)
                builder.put("o8.r1", module.o8R1Provider)
                builder.put("ha.h", module.haHProvider)
                builder.put("Ea.v", module.eaVProvider)
                builder.put("Ea.z0", module.eaZ0Provider)
                builder.put("Q8.K0", module.q8K0Provider)
                builder.put("r8.g", module.r8GProvider)
                builder.put("Ha.h", module.HaHProvider)
                builder.put("C9.Q", module.c9QProvider)
                builder.put("J9.j", module.j9JProvider)
                builder.put("C9.a0", module.c9A0Provider)
                builder.put("b9.b0", module.b9B0Provider)
                builder.put("Oa.h", module.oaHProvider)
                builder.put("qb.T", module.qbTProvider)
                builder.put("Kb.B", module.kbBProvider)
                builder.put("fb.k", module.fbKProvider)
                builder.put("ja.c1", module.jaC1Provider)
                builder.put("Fb.E", module.fbEProvider)
                builder.put("Ac.u", module.acUProvider)
                builder.put("ab.j", module.abJProvider)

                val map = builder.build()
                // Null when the requested class has no entry.
                val provider = map[modelClass.getName()]
                val assistedFactory = extras[dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.CREATION_CALLBACK_KEY] as ((Any?) -> Any?)?
                ComponentEntryPoints.get(FeatureViewModel::class.java, built) as FeatureViewModel
                // The assisted-inject map is always empty here
                val assistedEntry = ImmutableMap.of<Class<*>, Any>()[modelClass]
                // An assisted entry and a plain provider are mutually exclusive. A creation
                // callback in the extras is only accepted for assisted classes, and every other
                // combination throws.
                if (assistedEntry == null) {
                    if (assistedFactory != null) {
                        throw IllegalStateException("Found creation callback but class " + modelClass.getName() + " does not have an assisted factory specified in @HiltViewModel.")
                    }
                    if (provider == null) {
                        throw IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.")
                    }
                    // Each call asks the provider for an instance, so every create() call has its
                    // own ViewModel.
                    instance = provider.get()
                } else if (provider != null) {
                    throw AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.")
                } else if (assistedFactory != null) {
                    instance = assistedFactory(assistedEntry) as ViewModel
                } else {
                    throw IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.")
                }
                // The ViewModel closes its closeables when it is cleared, so onCleared on this
                // ItemFlow runs with it.
                val closeable = Closeable { variableBackedStack.dispatchOnCleared() }
                instance.addCloseable(closeable)
                return instance as T
            }
            1 -> {
                // The extras are kept on the adapter so the activity component can reach them.
                val mediaAdapter = MediaAdapter(19, false).apply {
                    target = extras
                }
                // Only the singleton component of the host's entry point is reused. The container
                // and activity component are new on every call.
                val singletonComponent = (Components.entryPoint(payload as ComponentHost, EntryPoint::class.java) as AppComponent).singletonComponent
                val container = DependencyContainer(singletonComponent)
                val activityCompatActivity = ActivityComponentImpl(container, mediaAdapter)
                return activityCompatActivity as T
            }
            else -> {
                val shardedMergeSummary = modelClass.kotlin
                // The search runs over a shallow copy of the array passed to the constructor.
                val copy = (payload as Array<ViewModelInitializer<*>>).copyOf()
                val length = copy.size
                var i = 0
                var result: ViewModelInitializer<*>? = null
                while (i < length) {
                    val item = copy[i]
                    // The first initializer whose clazz equals the requested KClass wins, and
                    // later matches are ignored.
                    if (item.clazz == shardedMergeSummary) {
                        result = item
                        break
                    } else {
                        i += 1
                    }
                }
                if (result != null) {
                    // The matched initializer only serves as a presence check. The returned
                    // instance does not come from it.
                    return ViewModelInitializers.InitializedViewModel() as T
                } else {
                    // No match throws, and an empty initializer array always ends here.
                    throw IllegalArgumentException(("No initializer set for given class " + a_2.O(shardedMergeSummary)).toString())
                }
            }
        }
    }
}
