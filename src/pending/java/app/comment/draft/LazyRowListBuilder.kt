/*
 * Lazy list builder whose kind picks one of three layouts. Kind 0 is a header plus search results
 * or placeholders, kind 1 is an optional header, book rows and optional footer, and any other kind
 * is follow-user rows. Both constructors fill the same untyped fields, and invoke casts them back
 * by kind, so a field's meaning depends on the constructor that set it.
 */
package app.comment.draft

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.ui.details.FunctionDispatcher
import follow.FollowUserItem
import lambda.TrackedComposableLambda
import app.episode.ListItemGetter
import profile.FollowListState
import app.ui.compose.ListItemLambda
import app.search.SearchItemRenderer
import slots.HeaderSlot
import slots.ListFooterItem
import users.UserItemType

class LazyRowListBuilder : (LazyListScope) -> Unit {
    private val kind: Int
    private val items: Any?
    private val state: Any?
    private val showEmptyState: Boolean
    private val onFollowUserClicked: Function<*>

    // Builds the books list (kind 1)
    constructor(
        header: Function2<*, *, *>?,
        books: List<*>,
        showFooter: Boolean,
        itemContent: Function4<*, *, *, *, *>
    ) {
        // The header is stored in items and the books in state, the reverse of the other
        // constructor. The kind 1 branch reads them in this order.
        kind = 1
        items = header
        state = books
        showEmptyState = showFooter
        onFollowUserClicked = itemContent
    }

    /**
     * For kind 0, state must be a MutableState and onFollowUserClicked a FunctionDispatcher. For
     * any other kind, state must be a FollowListState and onFollowUserClicked a Function1.
     */
    constructor(
        list: ArrayList<*>,
        showEmptyState: Boolean,
        state: Any?,
        onFollowUserClicked: Function1<*, *>,
        kind: Int
    ) {
        this.kind = kind
        items = list
        this.showEmptyState = showEmptyState
        this.state = state
        this.onFollowUserClicked = onFollowUserClicked
    }

    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> {
                val list = items as ArrayList<*>
                val stateHolder = state as MutableState<Any>
                val onItemClicked = onFollowUserClicked as FunctionDispatcher
                val header = HeaderItemContent(stateHolder, 0)
                // The header comes first whatever the list holds, and it shares stateHolder with
                // the empty-list branch below.
                scope.item(content = TrackedComposableLambda(307341693, header, true))
                if (!list.isEmpty()) {
                    val itemSize = list.size
                    val contentType = ListItemLambda(9, list)
                    val itemContent = SearchItemRenderer(1, list, onItemClicked)
                    scope.items(itemSize, null, contentType, TrackedComposableLambda(-632812321, itemContent, true))
                } else if (showEmptyState) {
                    scope.items(8, itemContent = ComposeSingletons.placeholderItems)
                } else {
                    stateHolder.value = true
                }
            }

            1 -> {
                val books = state as List<*>
                val header = items as Function2<*, *, *>?
                if (header != null) {
                    val slot = HeaderSlot(header, 0)
                    scope.item(content = TrackedComposableLambda(-1081554483, slot, true))
                }
                val itemSize = books.size
                val contentType = ListItemGetter(books, 7)
                val itemContent = BookItemContent(books, onFollowUserClicked as Function4<*, *, *, *, *>, books, 1)
                scope.items(itemSize, null, contentType, TrackedComposableLambda(-1091073711, itemContent, true))
                // Here showEmptyState holds the constructor's showFooter, so it only controls the
                // trailing footer.
                if (showEmptyState) scope.item(content = ListFooterItem)
            }

            else -> {
                val list = items as ArrayList<*>
                val listState = state as FollowListState
                val onFollowToggled = onFollowUserClicked as Function1<*, *>
                val itemSize = list.size
                val contentType = UserItemType(5, list)
                // Every row receives the whole list, the showEmptyState flag, the shared list
                // state and the toggle handler.
                val itemContent = FollowUserItem(list, showEmptyState, listState, onFollowToggled)
                scope.items(itemSize, null, contentType, TrackedComposableLambda(-1091073711, itemContent, true))
            }
        }
    }
}
