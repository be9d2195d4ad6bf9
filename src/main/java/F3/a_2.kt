@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package F3

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * R8-merged facade (library members): e = viewModel(modelClass, owner, extras) of lifecycle-viewmodel-compose
 * (the view model kept in [owner]'s store, made by the owner's default factory, e.g. Hilt's, on first use), with the
 * end of the inline viewModel<VM>()'s replaceable group (1729797275) that every caller opens before it;
 * i = align(alignment) of a Column (horizontal alignment) or a Box (two-dimensional alignment); c = the error message of a
 * failed load state.
 */
object a_2 {
    @JvmStatic
    fun <T : ViewModel> e(
        modelClass: Class<T>, owner: ViewModelStoreOwner, extras: CreationExtras, composer: Composer?, unused: Boolean,
    ): T {
        val factory = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
        else ViewModelProvider.NewInstanceFactory()
        val viewModel = ViewModelProvider(owner.viewModelStore, factory, extras)[modelClass]
        composer?.endReplaceableGroup()
        return viewModel
    }

    @JvmStatic
    fun i(alignment: Alignment.Horizontal, modifier: Modifier): Modifier =
        with(ColumnScopeInstance) { modifier.align(alignment) }

    @JvmStatic
    fun i(alignment: Alignment, modifier: Modifier): Modifier =
        with(BoxScopeInstance) { modifier.align(alignment) }

    /** The message (string resource) of a failed load [status]: no connection for an I/O failure, else the generic one. */
    @JvmStatic
    fun c(status: Any?): Int =
        android.support.v4.media.session.b_2.e0(status) ?: com.telberia.podcast.R.string.error_generic

    /**
     * The tail of a lowered layout (R8-outlined): runs the layout's [content] with [changed], then closes the layout
     * node when [closeNode] is set (composer.endNode()).
     */
    @JvmStatic
    fun p(changed: Int, composer: androidx.compose.runtime.Composer, content: Function2<androidx.compose.runtime.Composer, Int, *>, closeNode: Boolean) {
        content.invoke(composer, changed)
        if (closeNode) composer.endNode()
    }
}
