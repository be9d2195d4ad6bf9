/*
 * Registers the list's items with the lazy list scope passed to invoke, then optionally one more
 * item. Both variants build a ListItemContentType and a LazyItemContent from tracks and the three
 * click callbacks. They differ only in the type code 6 or 8, the LazyItemContent variant 0 or 1,
 * and which singleton footer is added.
 */
package app.lambda

import app.list.ListItemContentType

/**
 * Fills a lazy column with one item per entry of [tracks] (articles for variant 0,
 * episodes otherwise) and appends a trailing item when [isEmptyVisible] is set.
 */
class LazyListBuilder(
    val tracks: List<Any?>,
    val isEmptyVisible: Boolean,
    val onHeaderClick: Bd.c_2<Any?, Any?>,
    val onItemClicked: Bd.c_2<Any?, Any?>,
    val onFooterClick: Bd.c_2<Any?, Any?>,
    val variant: Int
) : Bd.c_2<Any?, Any?> {

    /**
     * scope must be a B.h_2. With empty tracks the count passed is 0, and the footer is still
     * added when isEmptyVisible is true, since that flag alone decides it.
     */
    override fun invoke(scope: Any?): Any? {
        val listScope = scope as B.h_2
        when (variant) {
            0 -> {
                val size = tracks.size
                val contentType = ListItemContentType(tracks, 6)
                val itemContent = LazyItemContent(tracks, onHeaderClick, onItemClicked, onFooterClick, tracks, 0)
                B.LazyListScopeCalls.q(listScope, size, null, contentType, d0.a_2(-1091073711, itemContent, true))
                if (isEmptyVisible) {
                    B.LazyListScopeCalls.p(listScope, ArticleListSingletons.footer)
                }
                return Unit
            }
            else -> {
                val size = tracks.size
                val contentType = ListItemContentType(tracks, 8)
                val itemContent = LazyItemContent(tracks, onHeaderClick, onItemClicked, onFooterClick, tracks, 1)
                B.LazyListScopeCalls.q(listScope, size, null, contentType, d0.a_2(-1091073711, itemContent, true))
                if (isEmptyVisible) {
                    B.LazyListScopeCalls.p(listScope, EpisodeListSingletons.footer)
                }
                return Unit
            }
        }
    }
}
