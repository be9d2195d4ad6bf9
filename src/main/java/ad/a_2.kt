package ad

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * Library members of this merged holder: U = DefaultViewModelFactories.getFragmentFactory, H = Modifier.alpha;
 * s = the paging listener of a lazy grid.
 */
object a_2 {
    @JvmStatic
    fun U(fragment: Fragment, delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory)

    @JvmStatic
    fun H(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /**
     * s: paging of the grid in [state]: while not [isLoadingMore], calls [loadMore] whenever the last visible item
     * is within [threshold] items of the end (0 = the last item itself is visible).
     */
    @JvmStatic
    fun s(state: Any?, loadMore: Function0<*>, threshold: Float, isLoadingMore: Boolean, composer: Composer, changed: Int) {
        val gridState = state as LazyGridState
        val body: @Composable () -> Unit = {
            LaunchedEffect(gridState, loadMore, isLoadingMore) {
                if (!isLoadingMore) {
                    snapshotFlow {
                        val info = gridState.layoutInfo
                        val last = info.visibleItemsInfo.lastOrNull()?.index ?: -1
                        info.totalItemsCount > 0 && last >= info.totalItemsCount - 1 - threshold.toInt()
                    }.collect { atEnd -> if (atEnd) loadMore.invoke() }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * T: the ranked episode card's quick action: the first of the model's available actions (episode.ui's
     * availableActions) that is a menu action (MenuItem2) or a ContextAction, with its selected state; null when it
     * offers none.
     */
    @JvmStatic
    fun T(model: episode.ui.EpisodeUIModel): com.bumptech.glide.EpisodeCardAction? {
        val action = model.availableActions.firstOrNull {
            it is app.podcast.ui2.MenuItem2 || it is app.podcast.ui2.ContextAction
        } ?: return null
        val selected = when (action) {
            is app.podcast.ui2.MenuItem2 -> action.isSelected
            is app.podcast.ui2.ToggleAction -> action.isSelected()
            else -> false
        }
        return com.bumptech.glide.EpisodeCardAction(action, selected)
    }

    /** W: how far the episode was listened to, as a fraction of its duration (0 for an unknown duration). */
    @JvmStatic
    fun W(model: episode.ui.EpisodeUIModel): Float =
        if (model.durationSeconds <= 0) 0f else (model.progressSeconds.toFloat() / model.durationSeconds).coerceIn(0f, 1f)

    /**
     * r: paging of the list in [state] (a LazyListState): while not [isLoadingMore], calls [loadMore] whenever the
     * last visible item is within [threshold] items of the end (the list form of [s]).
     */
    @JvmStatic
    fun r(state: Any?, loadMore: Function0<*>, threshold: Float, isLoadingMore: Boolean, composer: Composer, changed: Int, default: Int) {
        val listState = state as androidx.compose.foundation.lazy.LazyListState
        val body: @Composable () -> Unit = {
            LaunchedEffect(listState, loadMore, isLoadingMore) {
                if (!isLoadingMore) {
                    snapshotFlow {
                        val info = listState.layoutInfo
                        val last = info.visibleItemsInfo.lastOrNull()?.index ?: -1
                        info.totalItemsCount > 0 && last >= info.totalItemsCount - 1 - threshold.toInt()
                    }.collect { atEnd -> if (atEnd) loadMore.invoke() }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** G: Throwable.addSuppressed (the first failure keeps the later ones as suppressed). */
    @JvmStatic
    fun G(failure: Throwable, other: Throwable) = failure.addSuppressed(other)
}
