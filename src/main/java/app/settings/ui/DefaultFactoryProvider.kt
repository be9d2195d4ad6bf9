/*
 * Supplies a ViewModelProvider.Factory as a zero-argument function by reading a lazily held
 * ViewModelStoreOwner when invoked and asking it for its default factory. Because ownerLazy.value
 * is read inside invoke, the owner is fetched only when a factory is actually requested. In every
 * path the fragment is the fallback source of a factory.
 */
package app.settings.ui

import Bd.ZeroArgFunction
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.telberia.podcast.modules.home.settings.presentation.MainNotificationsSettingsFragment
import nd.LazyValue
import kotlin.jvm.internal.Lambda

class DefaultFactoryProvider(
    private val fragment: MainNotificationsSettingsFragment,
    private val ownerLazy: LazyValue,
    private val kind: Int,
) : Lambda<ViewModelProvider.Factory>(0), ZeroArgFunction<ViewModelProvider.Factory> {

    // Prefers the owner's default factory and falls back to the fragment's.
    override fun invoke(): ViewModelProvider.Factory {
        when (kind) {
            0 -> {
                val storeOwnerLazy = ownerLazy
                // The cast accepts null. A null owner fails the is-check below, so the fragment's
                // factory is returned.
                val constructorOwner = storeOwnerLazy.value as ViewModelStoreOwner?
                val constructorFragment = fragment
                // An owner that implements only ViewModelStoreOwner offers no default factory, so
                // the fragment's factory is used instead.
                if (constructorOwner !is HasDefaultViewModelProviderFactory) return constructorFragment.defaultViewModelProviderFactory
                return constructorOwner.defaultViewModelProviderFactory ?: constructorFragment.defaultViewModelProviderFactory
            }

            else -> {
                val storeOwnerLazy = ownerLazy
                val owner = storeOwnerLazy.value as ViewModelStoreOwner?
                val delegateFragment = fragment
                if (owner !is HasDefaultViewModelProviderFactory) return delegateFragment.defaultViewModelProviderFactory
                return owner.defaultViewModelProviderFactory ?: delegateFragment.defaultViewModelProviderFactory
            }
        }
    }
}
