/*
 * Fills a LazyListScope with one item per podcasts entry, passing each item the item action, the
 * loading flag and both callbacks. It then appends a single footer item, only when showFooter is
 * true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambda

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.callbacks.ListIndexLambda
import app.podcastlist.PodcastCallback
import app.podcastlist.PodcastItemAction

class PodcastListBuilder(
    val podcasts: List<*>,
    val showFooter: Boolean,
    val itemAction: PodcastItemAction,
    val isLoading: Boolean,
    val onPodcastClick: PodcastCallback,
    val onSeeAll: PodcastCallback
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val size = podcasts.size
        val contentType = ListIndexLambda(podcasts, 14)
        // podcasts fills the first two constructor slots of the item content.
        val items = PodcastListItemContent(podcasts, podcasts, itemAction, isLoading, onPodcastClick, onSeeAll)
        scope.items(size, null, contentType, ComposableLambdaImpl(-1091073711, true, items))
        if (showFooter) {
            scope.item(content = PodcastListSingletons.footer)
        }
    }
}
