/*
 * Supplies the ViewModel factory for the book author screen, preferring the owner's default
 * factory.
 */
package app.bookauthor

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.telberia.podcast.modules.home.audio_book.presentation.bookauthor.BookAuthorFragment

internal class FragmentViewModelFactoryProvider(
    private val fragment: BookAuthorFragment,
    private val owner: Lazy<ViewModelStoreOwner>,
    private val kind: Int,
) : Function0<ViewModelProvider.Factory> {
    /**
     * Reading owner.value resolves the lazy owner. When the owner has no default factory, the
     * fragment's own factory is used, and kind is ignored.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
