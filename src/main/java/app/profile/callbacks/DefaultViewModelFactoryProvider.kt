package app.profile.callbacks

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.telberia.podcast.modules.timeline.user.presentation.fragment.UserTimelineProfileFragment

/**
 * Supplies the view model factory of the lazily resolved owner, falling back to the fragment's
 * own default factory. Every variant behaves the same.
 */
class DefaultViewModelFactoryProvider(
    val fragment: UserTimelineProfileFragment,
    val viewModelOwnerLazy: Lazy<ViewModelStoreOwner>,
    val variant: Int,
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on the first call; an owner without
        // HasDefaultViewModelProviderFactory falls through to the fragment's factory.
        val factoryOwner =
            viewModelOwnerLazy.value as? HasDefaultViewModelProviderFactory
        val ownerFactory =
            factoryOwner
                ?.defaultViewModelProviderFactory
        return ownerFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
