/*
 * Renders one page of a pager: the instance is itself the composable page lambda, so the pager
 * calls invoke with each page index. invoke stores that index in pageIndexState and sets
 * titleState from the matching tab. It then picks a TimelineFeedsFilter for the page and shows
 * either AllFeedsContent with uiModel.allFeeds or FilteredFeedsContent with uiModel.filteredFeeds.
 * Most constructor values pass straight through to whichever of the two is shown, together with
 * uiModel.sharedState, while filterState is written by the scroll handlers built here.
 */
package app.feed2

import app.notifications5.ActionDispatcher
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import feedscontent.AllFeedsContent
import feedscontent.FilteredFeedsContent
import filters.TimelineFeedsFilter
import app.playback2.ActionReference
import app.ui.compose4.LambdaDispatcher
import app.ui.compose4.TabInfo
import app.timeline2.FragmentCallbackAdapter
import app.timeline2.TimelineFeedsFunction1
import app.timeline3.TimelineFeedsScreenUIModel

class HorizontalPagerContent(
    val feeds: ArrayList<TabInfo>,
    val uiModel: TimelineFeedsScreenUIModel,
    val contentCallback: FragmentCallbackAdapter,
    val dataSource: ActionReference,
    val titleSlot: TimelineFeedsFunction1,
    val actionSlot: TimelineFeedsFunction1,
    val listSlot: TimelineFeedsFunction1,
    val emptySlot: TimelineFeedsFunction1,
    val headerSlot: H0.o,
    val pagerSlot: FragmentCallbackAdapter,
    val scrollState: TimelineFeedsFunction1,
    val footerSlot: H0.o,
    val sheetSlot: FragmentCallbackAdapter,
    val actionDispatcher: ActionDispatcher,
    val overlaySlot: FragmentCallbackAdapter,
    val loadingSlot: ActionDispatcher,
    val filterState: MutableState<Boolean>,
    val errorSlot: FragmentCallbackAdapter,
    val gridState: FragmentCallbackAdapter,
    val pageIndexState: MutableIntState,
    val titleState: MutableState<String>,
    val selectedFilterState: MutableState<Boolean>
) : @Composable PagerScope.(Int) -> Unit {
    @Composable
    override fun invoke(pagerScope: PagerScope, page: Int) {
        // The page index is stored first, so the tab lookup and the filter choice below read the
        // same value that the caller's state now holds.
        this.pageIndexState.intValue = page
        val tabInfo = feeds.getOrNull(this.pageIndexState.intValue)
        // An index past the end of feeds makes getOrNull return null, so the title becomes an
        // empty string; with 2 tabs, for example, page 2 gives "".
        titleState.value = tabInfo?.text ?: ""
        // Falls back to ALL when no filter belongs to the current page
        val filter =
            TimelineFeedsFilter.entries.firstOrNull { this.pageIndexState.intValue == it.page }
                ?: TimelineFeedsFilter.ALL
        // The branch is chosen by the filter's declaration position, not by its name: ordinal 0
        // shows all feeds, ordinal 1 shows filtered feeds, and any other ordinal throws
        // NoWhenBranchMatchedException.
        when (filter.ordinal) {
            0 -> {
                val allFeeds = uiModel.allFeeds
                // remember keyed on filterState keeps one handler across recompositions and builds
                // a new one only when a different state object is passed; the handler sets
                // filterState to true while scrolling FORWARD.
                val scrollDirectionHandler = remember(filterState) {
                    ScrollDirectionHandler(
                        filterState,
                        1
                    )
                }
                AllFeedsContent(
                    allFeeds,
                    this.errorSlot,
                    this.dataSource,
                    this.titleSlot,
                    this.actionSlot,
                    this.listSlot,
                    this.emptySlot,
                    this.headerSlot,
                    this.pagerSlot,
                    this.scrollState,
                    this.footerSlot,
                    this.sheetSlot,
                    this.overlaySlot,
                    this.gridState,
                    uiModel.sharedState,
                    scrollDirectionHandler
                )
            }

            1 -> {
                val filteredFeeds = uiModel.filteredFeeds
                // Kept across recompositions until actionDispatcher changes; selectedFilterState
                // is the one passed when the dispatcher was first built.
                val listCallback = remember(actionDispatcher) {
                    LambdaDispatcher(
                        24,
                        this.actionDispatcher,
                        this.selectedFilterState
                    )
                }
                // ScrollDirectionHandler treats kind 0 the same as kind 1, so both pages drive
                // filterState identically.
                val scrollDirectionHandler = remember(filterState) {
                    ScrollDirectionHandler(
                        filterState,
                        0
                    )
                }

                FilteredFeedsContent(
                    filteredFeeds,
                    this.contentCallback,
                    this.dataSource,
                    this.titleSlot,
                    this.actionSlot,
                    this.listSlot,
                    this.emptySlot,
                    this.headerSlot,
                    this.pagerSlot,
                    this.scrollState,
                    this.footerSlot,
                    this.sheetSlot,
                    listCallback,
                    this.overlaySlot,
                    this.loadingSlot,
                    scrollDirectionHandler,
                    uiModel.sharedState
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
