/*
 * After a comment is posted, scrolls the list back to its first item at zero offset; the scope
 * argument is unused.
 */
package app.episode

import app.layout.ListScrollState
import app.podcast.ui2.CommentsDialogUIModel
import kotlinx.coroutines.CoroutineScope

class RefreshIfNeededCoroutine(private val state: CommentsDialogUIModel, private val listState: ListScrollState) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (state.isCommentPosted) {
            listState.scrollToItem(0, 0)
        }
    }
}
