package store

import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the store owner whose ViewModelStore a lazily created view model uses. */
class StoreOwnerProvider(private val owner: ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = owner
}
