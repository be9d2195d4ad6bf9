/*
 * Resolves which view-model factory to use. If the lazily supplied owner implements
 * HasDefaultViewModelProviderFactory, its default factory is used; otherwise the fragment's own
 * default factory is. Each call reads owner.value, which initializes the Lazy on first use. Both
 * selector branches behave identically.
 */
package app.timeline2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.telberia.podcast.modules.timeline.presentation.TimelineFeedsFragment

class FragmentViewModelFactoryProvider(
    private val fragment: TimelineFeedsFragment,
    private val owner: Lazy<ViewModelStoreOwner>,
    private val selector: Int
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return when (selector) {
            0 -> (this.owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: this.fragment.defaultViewModelProviderFactory
            else -> (this.owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: this.fragment.defaultViewModelProviderFactory
        }
    }
}
