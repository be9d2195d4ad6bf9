/*
 * Lazy list item content that casts item n to PlaylistUIModel, shows it with
 * ComposeUiUtils.showItemCard, and fires onClick for indices in the later half of books.
 */
package app.lambda

import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.home.model.PlaylistUIModel
import app.podcast.ui.ComposeUiUtils

class LazyBookItems(val items: ArrayList<*>, val books: ArrayList<*>, val onClick: Function0<*>?, val content: Function1<*, *>, val header: Function1<*, *>, val padding: Float) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(lazyItemScope: LazyItemScope, n: Int, composer: Composer, n2: Int) {
        val playlistUIModel = items[n] as PlaylistUIModel
        // Runs the callback for every item past the middle of the list.
        if (n > books.size / 2) {
            // The threshold uses books.size, not items: with 10 books it is 5, so indices 6 and up
            // invoke onClick, and a null onClick is skipped.
            onClick?.invoke()
        }
        ComposeUiUtils.showItemCard(playlistUIModel, content, header, d_2.o(Modifier, padding), composer, 384)
    }
}
