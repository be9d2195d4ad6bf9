package androidx.media3.session

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * ViewModelProvider (R8 name, merged into this package): built from a store, a factory and creation
 * extras; z(modelClass, key) = get(key, modelClass), the view model kept in the store under [key].
 */
class l0_2(
    store: ViewModelStore,
    factory: ViewModelProvider.Factory,
    extras: CreationExtras,
) {
    private val provider = ViewModelProvider(store, factory, extras)

    fun <T : ViewModel> z(modelClass: KClass<T>, key: String): T = provider.get(key, modelClass.java)
}
