package home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * A fragment's view model, created on first use from its owner's store, factory and creation
 * extras (what viewModels() builds): androidx's ViewModelLazy, for producers given as plain
 * function objects.
 */
class LazyViewModel(
    viewModelClass: KClass<out ViewModel>,
    storeProducer: () -> Any?,
    factoryProducer: () -> Any?,
    extrasProducer: () -> Any?,
) : Lazy<ViewModel> {
    @Suppress("UNCHECKED_CAST")
    private val lazy: Lazy<ViewModel> = ViewModelLazy(
        viewModelClass as KClass<ViewModel>,
        { storeProducer() as ViewModelStore },
        { factoryProducer() as ViewModelProvider.Factory },
        { extrasProducer() as CreationExtras },
    )

    override val value: ViewModel get() = lazy.value

    override fun isInitialized(): Boolean = lazy.isInitialized()
}
