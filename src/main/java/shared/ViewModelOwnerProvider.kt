package shared

import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the view-model owner whose ViewModelStore a lazily created view model uses. */
class ViewModelOwnerProvider(private val owner: ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = owner
}
