/*
 * Reads the lazy store owner on each call and returns its creation extras or its ViewModelStore,
 * depending on kind; kind 4 gives extras, while kind 3 or kind 30 gives the store.
 */
package app.accountconflict.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelOwnerProvider(
    private val lazyValue: Lazy<ViewModelStoreOwner>,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        // Even kinds up to 28 supply creation extras, every other kind the store
        if (kind in 0..28 && kind % 2 == 0) {
            val factoryOwner = lazyValue.value as? HasDefaultViewModelProviderFactory
            // An owner that does not implement HasDefaultViewModelProviderFactory fails the safe
            // cast and yields CreationExtras.Empty.
            return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        return lazyValue.value.viewModelStore
    }
}
