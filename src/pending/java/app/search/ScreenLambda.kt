/*
 * Restart lambda for SearchScreen: it stores every argument of that call, and invoke calls
 * SearchScreen again with the same values and the given Composer. The changed parameter is
 * ignored. The three stored words topPadding, bottomPadding and flags each go through
 * updateChangedFlags, and only the first gets bit 0 set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.bookmarks.ActionFunction
import app.bookmarks.SearchFragmentCallbacks
import app.search2.SearchResultsUiModel
import app.screens.ScreenComposables
import app.scroll.ScrollDirection
import app.ui5.ScreenComposablesKt

/**
 * Fields follow SearchScreen's parameter order, and invoke passes them by position. Reordering one
 * side without the other would silently shift arguments of the same type, such as the many
 * SearchFragmentCallbacks.
 */
internal class ScreenLambda(
    val showFullScreenState: ScreenComposablesKt,
    val uiState: ActionFunction,
    val onSearchChanged: SearchFragmentCallbacks,
    val searchResults: SearchResultsUiModel,
    val onFilterClicked: SearchFragmentCallbacks,
    val onSortClicked: SearchFragmentCallbacks,
    val onItemClicked: SearchFragmentCallbacks,
    val onTabSelected: SearchFragmentCallbacks,
    val onDrawerToggled: SearchFragmentCallbacks,
    val onLoadMore: SearchFragmentCallbacks,
    val onRefresh: SearchFragmentCallbacks,
    val onBackClicked: SearchFragmentCallbacks,
    val onDismiss: ActionFunction,
    val onHeaderClicked: ActionFunction,
    val onFooterClicked: ActionFunction,
    val onRetryClicked: ActionFunction,
    val pagerState: ActionFunction,
    val isExpanded: Boolean,
    val isLoading: Boolean,
    val isSearching: Boolean,
    val isCompact: Boolean,
    val isEnabled: Boolean,
    val isVisible: Boolean,
    val showHeader: Boolean,
    val showFooter: Boolean,
    val onScrollDirectionChanged: (ScrollDirection) -> Unit,
    val topPadding: Int,
    val bottomPadding: Int,
    val flags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val x: Int = topPadding
        // Only the first word is OR-ed with 1: topPadding 4 becomes 5 before updateChangedFlags,
        // while bottomPadding and flags go in unchanged.
        val changedFlags = updateChangedFlags(x or 1)
        val changedFlags1 = updateChangedFlags(bottomPadding)
        val changedFlags2 = updateChangedFlags(flags)
        // The composer goes right after onScrollDirectionChanged, followed by the three derived
        // flag words in the same order they were computed.
        ScreenComposables.SearchScreen(
            showFullScreenState,
            uiState,
            onSearchChanged,
            searchResults,
            onFilterClicked,
            onSortClicked,
            onItemClicked,
            onTabSelected,
            onDrawerToggled,
            onLoadMore,
            onRefresh,
            onBackClicked,
            onDismiss,
            onHeaderClicked,
            onFooterClicked,
            onRetryClicked,
            pagerState,
            isExpanded,
            isLoading,
            isSearching,
            isCompact,
            isEnabled,
            isVisible,
            showHeader,
            showFooter,
            onScrollDirectionChanged,
            composer,
            changedFlags,
            changedFlags1,
            changedFlags2
        )
    }
}
