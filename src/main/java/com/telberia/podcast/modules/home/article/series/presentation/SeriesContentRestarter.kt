/*
 * Keeps the full argument list of one call to the fragment's series screenContent as fields, so it
 * can be handed over as a (Composer, Int) function that runs that content again with the same
 * values. Nothing is computed here: each field passes through in declared order, and only the
 * changed flags are adjusted.
 */
package com.telberia.podcast.modules.home.article.series.presentation

import androidx.compose.runtime.Composer
import app.seriesui.SeriesUiState
import com.telberia.podcast.modules.home.common.CallbackLambda
import com.telberia.podcast.modules.home.common.ItemLambda

/** Recomposes the article series content with the arguments of its last run. */
class SeriesContentRestarter(
    private val fragment: PrinoLinDetailsFragment,
    private val state: SeriesUiState,
    private val enabled: Boolean,
    private val onRetry: CallbackLambda,
    private val onBackClick: CallbackLambda,
    private val onItemClick: ItemLambda,
    private val onItemLongClick: ItemLambda,
    private val onItemMenuClick: ItemLambda,
    private val onShareClick: CallbackLambda,
    private val onFollowClick: CallbackLambda,
    private val onPlayClick: CallbackLambda,
    private val onHeaderClick: ItemLambda,
    private val onSortChange: ItemLambda,
    private val onMoreClick: CallbackLambda,
    private val onFilterChange: ItemLambda,
    private val onItemShareClick: ItemLambda,
    private val onRefresh: CallbackLambda,
    private val query: String,
    private val onQueryChange: CallbackLambda,
    private val onScroll: ItemLambda,
    private val onDismiss: CallbackLambda,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int argument the caller passes is dropped; the stored changed flags are used in its
     * place.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // OR 1 sets the lowest bit of the stored flags, e.g. 6 becomes 7 and 7 stays 7. The
        // argument order must match screenContent's parameters exactly: many neighbours share
        // CallbackLambda or ItemLambda, so a swap would still compile but wire the wrong action.
        fragment.screenContent(
            state, enabled, onRetry, onBackClick, onItemClick, onItemLongClick, onItemMenuClick, onShareClick,
            onFollowClick, onPlayClick, onHeaderClick, onSortChange, onMoreClick, onFilterChange, onItemShareClick,
            onRefresh, query, onQueryChange, onScroll, onDismiss, composer, changed or 1,
        )
    }
}
