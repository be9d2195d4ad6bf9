package lambdas

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The store and extras producers of a fragment's `viewModels(ownerProducer)` lazy (R8 merged them
 * into one class): even variants give the owner's ViewModelStore, odd variants its default
 * creation extras (CreationExtras.Empty for an owner without a default factory).
 */
class ViewModelOwnerLambda(private val owner: Lazy<*>, private val variant: Int) : () -> Any? {
    override fun invoke(): Any? {
        val storeOwner = owner.value as ViewModelStoreOwner
        return if (variant % 2 == 0) {
            storeOwner.viewModelStore
        } else {
            (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
