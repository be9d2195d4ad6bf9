/*
 * Declares a composable item-content type and two shared instances that draw an AvatarRow,
 * ignoring both the item scope and the index.
 */
package listitems

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose3.ScreenComposables

// Lazy-list item content: an AvatarRow, either plain or scaled to 80 %.
internal fun interface ItemsContent {
    /**
     * As an operator, an instance is called like a function with a LazyItemScope and an index.
     */
    @Composable
    operator fun invoke(items: LazyItemScope, index: Int)

    companion object {
        val Plain = ItemsContent { _, _ ->
            AvatarRow()
        }

        val Scaled = ItemsContent { _, _ ->
            AvatarRow(
                modifier    = ScreenComposables.withScale(Modifier, 0.8f, 0.8f)
            )
        }
    }
}
