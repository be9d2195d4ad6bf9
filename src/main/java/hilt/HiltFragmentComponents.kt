package hilt

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.di.ScreenViewModels
import app.main.AppComponent
import app.main.DependencyContainer
import app.main.ServiceRegistry
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder as HiltViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory as DaggerHiltViewModelFactory

/**
 * The fragment side of Hilt's view-model graph: the key set (the activity component's keys,
 * ServiceRegistry.createFeatureFlags, and ScreenViewModels.keys, asked per class) and the
 * view-model component builder that DefaultViewModelFactories.getFragmentFactory hands to Hilt's
 * HiltViewModelFactory. The view models come from hilt.ViewModelFactory (kind 0), the same
 * factory the activity uses, over the saved-state handle Hilt made.
 */
object HiltFragmentComponents {
    @JvmStatic
    fun internalFactoryFactory(component: AppComponent, container: DependencyContainer): DefaultViewModelFactories.InternalFactoryFactory {
        // The activity component's keys are a LazyClassKeyMap: it answers per class, and cannot list its keys.
        val activityKeys = ServiceRegistry(component, container).createFeatureFlags()
        val names = ViewModelNames { activityKeys.containsKey(it) || it.name in ScreenViewModels.keys }
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ClassKeySet(names), FragmentViewModelComponentBuilder(component, container, names))
    }
}

/** Whether a view-model class is one the graph makes. */
fun interface ViewModelNames {
    operator fun contains(modelClass: Class<*>): Boolean
}

/** The key set Hilt's factory asks per class (as Hilt's LazyClassKeyMap): only get and containsKey answer. */
private class ClassKeySet(private val names: ViewModelNames) : AbstractMap<Class<*>, Boolean>() {
    override val entries: Set<Map.Entry<Class<*>, Boolean>> get() = emptySet()
    override fun containsKey(key: Class<*>): Boolean = key in names
    override fun get(key: Class<*>): Boolean? = if (key in names) true else null
}

/** Hilt's ViewModelCBuilder: collects the handle and lifecycle, then builds the view-model component. */
class FragmentViewModelComponentBuilder(
    private val component: AppComponent,
    private val container: DependencyContainer,
    private val names: ViewModelNames,
) : HiltViewModelComponentBuilder {
    private var handle: SavedStateHandle? = null
    private var lifecycle: ViewModelLifecycle? = null

    override fun savedStateHandle(handle: SavedStateHandle): HiltViewModelComponentBuilder = apply { this.handle = handle }

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): HiltViewModelComponentBuilder = apply { this.lifecycle = viewModelLifecycle }

    override fun build(): ViewModelComponent =
        FragmentViewModelComponent(component, container, names, checkNotNull(handle) { "savedStateHandle was not set" })
}

/**
 * Hilt's ViewModelCImpl for one view model: its map gives, for a class among [names], a provider
 * that makes the view model with hilt.ViewModelFactory (kind 0) over [handle]. No assisted factories.
 */
class FragmentViewModelComponent(
    private val component: AppComponent,
    private val container: DependencyContainer,
    private val names: ViewModelNames,
    private val handle: SavedStateHandle,
) : ViewModelComponent, GeneratedComponent, DaggerHiltViewModelFactory.ViewModelFactoriesEntryPoint {
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = ViewModelProviderMap()

    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    /** Looked up by class (as Hilt's LazyClassKeyMap): only get and containsKey answer per class. */
    private inner class ViewModelProviderMap : AbstractMap<Class<*>, Provider<ViewModel>>() {
        override val entries: Set<Map.Entry<Class<*>, Provider<ViewModel>>> get() = emptySet()
        override fun containsKey(key: Class<*>): Boolean = key in names

        override fun get(key: Class<*>): Provider<ViewModel>? {
            if (key !in names) return null
            @Suppress("UNCHECKED_CAST")
            val modelClass = key as Class<ViewModel>
            return Provider {
                val extras = MutableCreationExtras().apply { set(SavedStateHandleExtras.SAVED_STATE_HANDLE_KEY, handle) }
                ViewModelFactory(app.ime.ViewModelComponentBuilder(3, component, container), 0).create(modelClass, extras)
            }
        }
    }
}
