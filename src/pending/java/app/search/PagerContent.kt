/*
 * Builds the content for one pager page. For page index 0 to 4 it opens a replaceable group and
 * calls SearchTab with the shared showFullScreenState and uiState. It also passes a page-specific
 * section lambda, handed to d0.b_2.c with a fixed integer and the composer. Pages 0, 3 and 4 reuse
 * SectionLambda with kinds 2, 1 and 0, which select users, podcasts and episodes. Page 1 uses
 * LoadingSectionLambda and page 2 uses ExpandedSectionLambda. Neither pagerScope nor changed is
 * read.
 */
package app.search

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import app.bookmarks.ActionFunction
import app.bookmarks.SearchFragmentCallbacks
import app.search2.SearchResultsUiModel
import app.screens.ScreenComposables
import app.scroll.ScrollDirection
import app.ui5.ScreenComposablesKt

/**
 * The fields are captured once and fanned out to the pages. onScrollDirectionChanged reaches all
 * five pages, and onItemClicked and onFilterClicked reach pages 0, 3 and 4.
 */
internal class PagerContent(
    val showFullScreenState: ScreenComposablesKt,
    val uiState: ActionFunction,
    val results: SearchResultsUiModel,
    val onItemClicked: SearchFragmentCallbacks,
    val onSearchChanged: SearchFragmentCallbacks,
    val onFilterClicked: SearchFragmentCallbacks,
    val onScrollDirectionChanged: (ScrollDirection) -> Unit,
    val onDismiss: ActionFunction,
    val isCompact: Boolean,
    val onSortClicked: SearchFragmentCallbacks,
    val onHeaderClicked: ActionFunction,
    val isSearching: Boolean,
    val isExpanded: Boolean,
    val isEnabled: Boolean,
    val onFooterClicked: SearchFragmentCallbacks,
    val onTabSelected: SearchFragmentCallbacks,
    val onSelected: ActionFunction,
    val isVisible: Boolean,
    val isLoading: Boolean,
    val onRefresh: SearchFragmentCallbacks,
    val onBackClicked: SearchFragmentCallbacks,
    val onMoreClicked: ActionFunction,
    val showHeader: Boolean,
    val onDrawerToggled: SearchFragmentCallbacks,
    val onRetryClicked: ActionFunction,
    val showFooter: Boolean
) : Function4<PagerScope, Int, Composer, Int, Unit> {

    override fun invoke(pagerScope: PagerScope, index: Int, composer: Composer, changed: Int) {
        // Each branch opens its group under its own key and closes it before leaving. This keeps
        // start and end calls paired whichever page is composed.
        when (index) {
            // Page 0 uses SectionLambda kind 2, the users list. onDrawerToggled is the item
            // action, onRetryClicked the list action, and showFooter fills the isCompact slot.
            0 -> {
                composer.startReplaceableGroup(-2008849035)
                ScreenComposables.SearchTab(
                    showFullScreenState,
                    uiState,
                    d0.b_2.c(
                        -968217033,
                        SectionLambda(
                            results,
                            onItemClicked,
                            onDrawerToggled,
                            onFilterClicked,
                            onScrollDirectionChanged,
                            onRetryClicked,
                            showFooter,
                            2
                        ),
                        composer
                    ),
                    composer,
                    384
                )
                composer.endReplaceableGroup()
            }

            // Page 1 is the only page that receives isLoading, onRefresh, onBackClicked,
            // onMoreClicked and showHeader.
            1 -> {
                composer.startReplaceableGroup(-2010567055)
                ScreenComposables.SearchTab(
                    showFullScreenState,
                    uiState,
                    d0.b_2.c(
                        -1488785674,
                        LoadingSectionLambda(
                            results,
                            isLoading,
                            onRefresh,
                            onBackClicked,
                            onScrollDirectionChanged,
                            onMoreClicked,
                            showHeader
                        ),
                        composer
                    ),
                    composer,
                    384
                )
                composer.endReplaceableGroup()
            }

            // Page 2 takes isExpanded, isEnabled, onFooterClicked, onTabSelected, onSelected and
            // isVisible, plus the scroll callback placed last.
            2 -> {
                composer.startReplaceableGroup(-2012493581)
                ScreenComposables.SearchTab(
                    showFullScreenState,
                    uiState,
                    d0.b_2.c(
                        -2009354315,
                        ExpandedSectionLambda(
                            results,
                            isExpanded,
                            isEnabled,
                            onFooterClicked,
                            onTabSelected,
                            onSelected,
                            isVisible,
                            onScrollDirectionChanged
                        ),
                        composer
                    ),
                    composer,
                    384
                )
                composer.endReplaceableGroup()
            }

            // Page 3 uses SectionLambda kind 1, the podcasts list, with onSortClicked as the item
            // action, onHeaderClicked as the list action and isSearching as isCompact.
            3 -> {
                composer.startReplaceableGroup(-2014355813)
                ScreenComposables.SearchTab(
                    showFullScreenState,
                    uiState,
                    d0.b_2.c(
                        1765044340,
                        SectionLambda(
                            results,
                            onItemClicked,
                            onSortClicked,
                            onFilterClicked,
                            onScrollDirectionChanged,
                            onHeaderClicked,
                            isSearching,
                            1
                        ),
                        composer
                    ),
                    composer,
                    384
                )
                composer.endReplaceableGroup()
            }

            // Page 4 uses SectionLambda kind 0, the episodes list, with onSearchChanged as the
            // item action, onDismiss as the list action and isCompact passed straight through.
            4 -> {
                composer.startReplaceableGroup(-2016212992)
                ScreenComposables.SearchTab(
                    showFullScreenState,
                    uiState,
                    d0.b_2.c(
                        -1689588931,
                        SectionLambda(
                            results,
                            onItemClicked,
                            onSearchChanged,
                            onFilterClicked,
                            onScrollDirectionChanged,
                            onDismiss,
                            isCompact,
                            0
                        ),
                        composer
                    ),
                    composer,
                    384
                )
                composer.endReplaceableGroup()
            }

            else -> {
                // An index outside 0 to 4 still opens and closes a group so the group structure
                // stays balanced, but nothing is drawn.
                composer.startReplaceableGroup(-2007064024)
                composer.endReplaceableGroup()
            }
        }
    }
}
