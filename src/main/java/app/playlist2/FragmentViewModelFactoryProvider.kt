/*
 * A zero-argument function object that supplies the ViewModel factory for the playlist details
 * screen. It resolves the lazy store owner and uses that owner's default factory, falling back to
 * the fragment's own when the owner is null or has no default.
 */
package app.playlist2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.telberia.podcast.modules.home.playlist.presentation.PlaylistDetailsFragment
import kotlin.jvm.internal.Lambda

class FragmentViewModelFactoryProvider(
    val fragment: PlaylistDetailsFragment,
    val lazyViewModelOwner: nd.i_2<*>,
    val caseIndex: Int
) : Lambda<Any?>(0), Bd.a_2<Any?> {

    override fun invoke(): Any? {
        return when (caseIndex) {
            0, 1 -> {
                // Both branches are identical, so caseIndex has no effect on the result.
                val owner = (lazyViewModelOwner.value as ViewModelStoreOwner?) as? HasDefaultViewModelProviderFactory
                (owner?.defaultViewModelProviderFactory) ?: fragment.defaultViewModelProviderFactory
            }
            else -> {
                val owner = (lazyViewModelOwner.value as ViewModelStoreOwner?) as? HasDefaultViewModelProviderFactory
                (owner?.defaultViewModelProviderFactory) ?: fragment.defaultViewModelProviderFactory
            }
        }
    }
}
