package owners

import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the fragment owner whose ViewModelStore a lazily created view model uses. */
class FragmentProvider(private val owner: ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = owner
}
