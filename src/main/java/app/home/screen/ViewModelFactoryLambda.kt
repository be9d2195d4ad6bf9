/*
 * Supplies the view model factory for the home screen. On invoke it resolves the lazily held
 * ViewModelStoreOwner and returns that owner's default factory when one is available. Otherwise it
 * uses the fragment's own default factory.
 */
package app.home.screen

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.telberia.podcast.modules.home.presentation.HomeFragment

// Returns the owner's default view model factory, falling back to the fragment's.
class ViewModelFactoryLambda(val fragment: HomeFragment, owner: Lazy<*>, val kind: Int) : () -> Any? {
    /**
     * Stored untyped, so invoke must cast it back to Lazy before reading it.
     */
    val owner: Any? = owner

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Reading value forces the lazy to initialize on the first invoke. The cast throws
                // if the resolved object is not a ViewModelStoreOwner.
                val value = (owner as Lazy<*>).value as ViewModelStoreOwner
                val factoryOwner = if (value is HasDefaultViewModelProviderFactory) value else null
                if (factoryOwner != null) {
                    val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
                    // Only a non-null factory from an owner that implements
                    // HasDefaultViewModelProviderFactory is returned. Both other cases drop to the
                    // fragment fallback.
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                return fragment.defaultViewModelProviderFactory
            }
            else -> {
                val value = (owner as Lazy<*>).value as ViewModelStoreOwner
                val factoryOwner = if (value is HasDefaultViewModelProviderFactory) value else null
                if (factoryOwner != null) {
                    val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                return fragment.defaultViewModelProviderFactory
            }
        }
    }
}
