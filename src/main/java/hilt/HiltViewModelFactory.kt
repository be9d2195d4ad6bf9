package hilt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.ime.ViewModelComponentBuilder

/**
 * Hilt's HiltViewModelFactory: a view model whose class is among [hiltViewModelKeys] (the activity
 * component's key map, ServiceRegistry.createFeatureFlags, looked up by class) comes from the view-model component
 * (hilt.ViewModelFactory kind 0); any other from [delegateFactory].
 */
class HiltViewModelFactory(
    private val hiltViewModelKeys: Map<*, *>,
    private val delegateFactory: ViewModelProvider.Factory,
    viewModelComponentBuilder: ViewModelComponentBuilder,
) : ViewModelProvider.Factory {
    private val hiltViewModelFactory = ViewModelFactory(viewModelComponentBuilder, 0)

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        if (hiltViewModelKeys.containsKey(modelClass) || modelClass.name in app.di.ScreenViewModels.keys) {
            hiltViewModelFactory.create(modelClass, extras)
        } else {
            delegateFactory.create(modelClass, extras)
        }
}
