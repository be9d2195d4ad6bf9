package hilt

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di.entry.ComponentEntryPoints
import app.di.lifecycle.ViewModelFactoryEntryPoint
import app.ime.ViewModelComponentBuilder
import app.main.ServiceRegistry

/**
 * Hilt's DefaultViewModelFactories.getFragmentFactory for the hand-written graph: the fragment's
 * activity component (ServiceRegistry) gives the view-model keys, and a view model among them comes
 * from the view-model component built over the singleton and retained components (the same factory
 * MainActivity.defaultViewModelProviderFactory builds); any other from [delegateFactory].
 */
object FragmentViewModelFactories {
    @JvmStatic
    fun getFragmentFactory(fragment: Fragment, delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory {
        val activityComponent = ComponentEntryPoints.get(
            ViewModelFactoryEntryPoint::class.java,
            fragment.requireActivity()
        ) as ServiceRegistry
        return HiltViewModelFactory(
            activityComponent.createFeatureFlags(),
            delegateFactory,
            ViewModelComponentBuilder(3, activityComponent.component, activityComponent.dependencyContainer)
        )
    }
}
