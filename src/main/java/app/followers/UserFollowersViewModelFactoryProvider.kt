/*
 * Picks the ViewModel factory for UserFollowersFragment. It resolves the store owner lazily on
 * each call and uses that owner's default factory when it has one. Otherwise it falls back to the
 * fragment's own default factory.
 */
package app.followers

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.telberia.podcast.modules.timeline.followers.presentation.UserFollowersFragment
import kotlin.Lazy

public class UserFollowersViewModelFactoryProvider(
    private val fragment: UserFollowersFragment,
    private val storeProducer: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner: ViewModelStoreOwner = storeProducer.value
        val factory: ViewModelProvider.Factory? =
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
