/*
 * Turns a HomeUiState into the HomeUIModel that the home screen renders. Sections are reused from
 * the earlier result when their inputs match and arg is true; otherwise they are rebuilt through
 * e_2.z0, or left empty when there are no grouped sections. Each loading or failure action is
 * split between a full-screen state, used while nothing can be shown yet, and lighter refresh or
 * error fields once content exists.
 */
package app.home.model

import Md.y_2
import android.support.v4.media.session.r_2
import androidx.annotation.StringRes
import app.common.BaseViewModel
import app.home.screen.HomeUiState
import app.main.AppLogger
import com.bumptech.glide.e_2
import profile.toEpisodeCard
import h7.ContentState
import h7.ErrorMessageState
import uistate.LoadingAction
import java.util.Calendar

class HomeUiStateMapper(
    owner: BaseViewModel<*>,
    context: y_2
) : r_2<HomeUiState, HomeUIModel>(owner, context) {

    /**
     * Apart from the reused sections, every field is recomputed on each call.
     */
    override fun F(input: HomeUiState, arg: Boolean): HomeUIModel {
        val after = input
        val previous = a
        val groupedHomeSections = after.groupedHomeSections
        // Reuse the previously mapped sections while nothing they depend on has changed
        val sections = if (groupedHomeSections == previous.groupedHomeSections &&
            arg &&
            after.activeEpisodeId == previous.activeEpisodeId &&
            after.isEpisodePlaying == previous.isEpisodePlaying
        ) {
            a().sections
        } else if (groupedHomeSections != null) {
            // A change to either the active episode id or the playing flag also forces a rebuild,
            // for example when playback is paused.
            e_2.z0(
                after.activeEpisodeId,
                groupedHomeSections,
                after.isEpisodePlaying
            )
        } else {
            // Null grouped sections give an empty list, and they also make hasInitialReduxHomeData
            // false below.
            emptyList()
        }

        AppLogger.debug(
            "HomeUIMapper",
            "toUIModel: ${input.hashCode()} sections ${sections.hashCode()} isInitializing= $arg"
        )
        val hasInitialReduxHomeData = groupedHomeSections != null
        // With new tabs on, tabs alone decide readiness, even while the grouped sections are still
        // null.
        val hasDataToRender = if (after.isNewHomeTabsEnabled) {
            after.tabs != null
        } else {
            hasInitialReduxHomeData
        }
        return HomeUIModel(
            tabs = after.tabs.orEmpty(),
            selectedTab = after.selectedTab,
            sections = sections as List<ListSectionUiModel>,
            profile = after.profile?.toEpisodeCard(),
            greeting = getTimeBasedGreetingResId(after.isRamadanFeaturesEnabled),
            showScreenState = when {
                // Once hasDataToRender is true, refreshingAction surfaces only through
                // showRefreshing or showError, so content is never replaced by full-screen
                // loading.
                !hasDataToRender && after.refreshingAction is LoadingAction -> ContentState.Loading
                !hasDataToRender && android.support.v4.media.session.b_2.e0(after.refreshingAction) != null ->
                    ErrorMessageState(android.support.v4.media.session.b_2.e0(after.refreshingAction)!!)
                else -> ContentState.Content
            },
            showError = when {
                // Null here avoids reporting the same failure twice, since showScreenState already
                // carries it as ErrorMessageState.
                !hasDataToRender -> null
                else -> android.support.v4.media.session.b_2.e0(after.refreshingAction)
                    ?.let { androidx.appcompat.app.b_2.z(it) }
            },
            showRefreshing = hasDataToRender && after.refreshingAction is LoadingAction,
            fetchSectionsState = when {
                // This uses the same split as above, but it is keyed on grouped sections instead
                // of tabs.
                !hasInitialReduxHomeData && after.fetchSectionsAction is LoadingAction -> ContentState.Loading
                !hasInitialReduxHomeData && android.support.v4.media.session.b_2.e0(after.fetchSectionsAction) != null ->
                    ErrorMessageState(android.support.v4.media.session.b_2.e0(after.fetchSectionsAction)!!)
                else -> ContentState.Content
            },
            fetchSectionsError = when {
                !hasInitialReduxHomeData -> null
                else -> android.support.v4.media.session.b_2.e0(after.fetchSectionsAction)
                    ?.let { androidx.appcompat.app.b_2.z(it) }
            },
            fetchSectionsLoading = hasInitialReduxHomeData && after.fetchSectionsAction is LoadingAction,
            unreadNotificationsCount = after.unreadNotificationsCount?.takeIf { it != 0 }?.let {
                // Zero or null counts become null; 100 gives "+99" and 42 gives "42".
                if (it > 99) {
                    "+99"
                } else {
                    it.toString()
                }
            },
            timelineCount = after.timelineCount?.takeIf { it != 0 },
            showOnBoarding = after.withinOnBoardingPeriod,
            isUserPremiumIconEnabled = after.isUserPremiumIconEnabled,
            isSubscriptionButtonExpanded = after.isSubscriptionButtonExpanded,
            delegateAction = after.delegateAction,
            actionMessage = after.actionMessage,
            profileLoaded = after.profileLoaded,
            hasLoadMoreError = android.support.v4.media.session.b_2.e0(after.loadMoreAction)
                ?.let { androidx.appcompat.app.b_2.z(it) },
            showPaginationLoader = after.loadMoreAction is LoadingAction,
            canLoadMore = after.hasMoreSections,
            onShowVideoPopup = after.onShowVideoPopup,
            onShowAds = after.onShowAnnouncement,
            scrollToFirstItem = after.scrollToFirstItem,
            hasTabs = after.isNewHomeTabsEnabled
        )
    }

    // Returns string resource ids for the greeting
    @StringRes
    private fun getTimeBasedGreetingResId(isRamadanModeEnabled: Boolean): Int {
        // The result depends on the current hour in the default time zone, so the same input can
        // map to another greeting later.
        return if (isRamadanModeEnabled) {
            2131952272
        } else {
            // Hours 0 to 11, 12 to 16 and 17 to 23 pick three different ids; at 14:30 HOUR_OF_DAY
            // is 14, so the middle id is returned.
            when (Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
                in 0..11 -> 2131952013
                in 12..16 -> 2131952011
                else -> 2131952012
            }
        }
    }
}
