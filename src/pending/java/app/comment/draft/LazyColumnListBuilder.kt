/*
 * Fills a lazy column with exactly one state: a loading item, an error slot built from the error
 * code, an empty item, or one row per book with an optional footer. Loading takes priority over an
 * error, and an error takes priority over the book list.
 */
package app.comment.draft

import app.actions2.ViewModelActionInvoker
import androidx.compose.foundation.lazy.LazyListScope
import app.ui.details.FunctionDispatcher
import lambda.TrackedComposableLambda
import app.details.compose.ScreenSlotLambda
import app.ui.compose.ListItemLambda
import rows.ListItemRow
import java.util.ArrayList

class LazyColumnListBuilder(
    private val isLoading: Boolean,
    private val errorCode: Int?,
    private val books: ArrayList<*>,
    private val showFooter: Boolean,
    private val onFirstClicked: ViewModelActionInvoker,
    private val onSecondClicked: ViewModelActionInvoker,
    private val onThirdClicked: FunctionDispatcher
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        if (isLoading) {
            lazyListScope.item(content = ComposeSingletons.loadingItem)
        } else {
            val code = errorCode
            if (code != null) {
                // The error code and the first click handler go into the slot, so the error item
                // can show the code and react to a click.
                val slot = ScreenSlotLambda(6, onFirstClicked, code)

                lazyListScope.item(content = TrackedComposableLambda(2096085845, slot, true))
            } else if (books.isEmpty()) {
                lazyListScope.item(content = ComposeSingletons.emptyItem)
            } else {

                val booksSize = books.size
                val booksIndex = ListItemLambda(7, books)
                val row = ListItemRow(books, books, onSecondClicked, onThirdClicked, 3)

                // The null key makes items keyed by position. ListItemLambda gives each index its
                // content type, and the row renderer receives the second and third handlers.
                lazyListScope.items(booksSize, null, booksIndex, TrackedComposableLambda(-1091073711, row, true))
                // The footer only follows a non-empty book list. It never appears with the
                // loading, error or empty items.
                if (showFooter) lazyListScope.item(content = ComposeSingletons.footerItem)
            }
        }
    }
}
