/*
 * Fills a lazy list scope in one of three ways, chosen by kind and fixed by the constructor used.
 * Each branch casts the untyped slots back, builds a key factory, a content-type object and a
 * d0.a_2-wrapped content lambda from its list, and passes them with the item count to
 * B.LazyListScopeCalls.q. The branches differ in what they pass to p: kind 0 passes a header
 * wrapper before q, kind 1 passes only ItemCountLabel.content when its list is empty, and the last
 * branch passes ComposableCache.footerItem after q when a comment is posted.
 */
package app.lambda

import androidx.compose.runtime.MutableIntState
import app.callbacks.ItemActionCallback
import app.episode.ComposableCache
import app.commentlist.ContentTypeLookup
import app.episode.LazyEpisodeItems
import app.podcast.ui2.CommentsDialogUIModel
import app.dialogs.SwipeListConfig
import app.handlers.ItemSwipeHandler
import app.lambda.ListIndexLookup
import app.episode.ListItemGetter
import app.swipe.ItemCountLabel
import app.player.ui2.LazyItemsContent

/**
 * The meaning of each slot depends on kind, so only the typed constructors below fill them.
 */
class LazyListContent private constructor(
    val kind: Int,
    val host: Any?,
    val items: Any?,
    val onSwiped: Function1<*, *>?,
    val onItemClick: Function1<*, *>?,
    val isSwipingState: Any?,
    val swipingIndex: Any?,
) : Function1<B.h_2, Unit> {

    /**
     * In kind 0, host holds the header, and onItemClick and swipingIndex both hold
     * ItemActionCallback values.
     */
    constructor(
        header: d0.a_2?,
        items: List<*>,
        onSwiped: Function1<*, *>,
        onItemClick: ItemActionCallback?,
        isSwipingState: H0.o?,
        swipingIndex: ItemActionCallback?,
    ) : this(0, header, items, onSwiped, onItemClick, isSwipingState, swipingIndex)

    /**
     * In kind 1, host holds the SwipeListConfig; isSwipingState and swipingIndex are later cast to
     * non-null types.
     */
    constructor(
        items: List<*>,
        config: SwipeListConfig?,
        onSwiped: ItemSwipeHandler?,
        onItemClick: ItemSwipeHandler?,
        isSwipingState: V.W_2<Any?>,
        swipingIndex: MutableIntState,
    ) : this(1, config, items, onSwiped, onItemClick, isSwipingState, swipingIndex)

    /**
     * Kind 2 reuses slots by position: items holds onDismiss and onItemClick holds
     * onReactionClicked.
     */
    constructor(
        uiModel: CommentsDialogUIModel,
        onDismiss: Function0<Unit>?,
        onSwiped: Function1<*, *>?,
        onReactionClicked: Function1<*, *>,
        isSwipingState: Function1<*, *>?,
        swipingIndex: Function1<*, *>?,
    ) : this(2, uiModel, onDismiss, onSwiped, onReactionClicked, isSwipingState, swipingIndex)

    override fun invoke(scope: B.h_2) {
        when (kind) {
            0 -> {
                val onSwipedAction = onSwiped as Function1<*, *>
                // host is cast to a nullable d0.a_2, so a null header still reaches
                // LazyItemContentLambda.
                val header = host as d0.a_2?
                B.LazyListScopeCalls.p(scope, d0.a_2(1688954671, LazyItemContentLambda(header, 0), true))
                val key = ListIndexLookup(23)
                val list = items as List<*>
                val size = list.size
                val keyFactory = A.F0_2(25, key, list)
                val contentType = IndexedContentType(list, 0)
                val content = PodcastViewModel(
                    list,
                    onSwipedAction,
                    onItemClick as ItemActionCallback?,
                    isSwipingState as H0.o?,
                    swipingIndex as ItemActionCallback?
                )
                // size comes from the same list as the key factory and content, so a three-item
                // list passes 3.
                B.LazyListScopeCalls.q(scope, size, keyFactory, contentType, d0.a_2(-1091073711, content, true))
            }
            1 -> {
                val list = items as List<*>
                val config = host as SwipeListConfig?
                val swipeHandler = onSwiped as ItemSwipeHandler?
                val itemHandler = onItemClick as ItemSwipeHandler?
                val isSwiping = isSwipingState as V.W_2<Any?>
                val swipingIndexState = swipingIndex as MutableIntState
                // An empty list passes only ItemCountLabel.content to p and skips q; a non-empty
                // list goes only to q.
                if (list.isEmpty()) {
                    B.LazyListScopeCalls.p(scope, ItemCountLabel.content)
                } else {
                    val key = ListItemGetter(8)
                    val size = list.size
                    val keyFactory = T.U_2(16, key, list)
                    val contentType = IndexedContentType(list, 6)
                    val content = LazyItemsContent(list, config, swipeHandler, itemHandler, isSwiping, swipingIndexState)
                    B.LazyListScopeCalls.q(scope, size, keyFactory, contentType, d0.a_2(-1091073711, content, true))
                }
            }
            else -> {
                // Any kind other than 0 or 1 ends here, and the comments come from uiModel, not
                // from the items slot.
                val uiModel = host as CommentsDialogUIModel
                val onReactionClicked = onItemClick as Function1<*, *>
                val key = ListItemGetter(15)
                val comments = uiModel.comments
                val size = comments.size
                val keyFactory = T.U_2(20, key, comments)
                val contentType = ContentTypeLookup(1, comments)
                val content = LazyEpisodeItems(
                    comments,
                    uiModel,
                    items as Function0<Unit>?,
                    onSwiped,
                    onReactionClicked,
                    isSwipingState as Function1<*, *>?,
                    swipingIndex as Function1<*, *>?
                )
                B.LazyListScopeCalls.q(scope, size, keyFactory, contentType, d0.a_2(-1091073711, content, true))
                // The footer is passed after the comments, and only when isCommentPosted is true.
                if (uiModel.isCommentPosted) {
                    B.LazyListScopeCalls.p(scope, ComposableCache.footerItem)
                }
            }
        }
    }
}
