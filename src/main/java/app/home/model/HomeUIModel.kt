/*
 * Carries the whole home screen state that HomeUiStateMapper builds from a HomeUiState on each
 * mapping pass. Loading and error fields come in two parallel sets, one for the whole screen and
 * one for section fetching. The UiEvent fields carry one-off actions next to the steady values.
 */
package app.home.model

import androidx.annotation.StringRes
import app.common.ToastMessage
import app.home.sections2.HomeTab
import app.ui.compose3.ComposeUiHelpers
import app.events.UiEvent

/**
 * Only subscriptionPrice, requestNotificationPermission and onShowRecommendedShowsOnboarding have
 * defaults, and the mapper sets none of the three, so they stay at those defaults there.
 */
data class HomeUIModel(
    val tabs: List<HomeTab>,
    val selectedTab: HomeTab?,
    val sections: List<ListSectionUiModel>,
    val profile: MinimalUserUIModel?,
    @StringRes val greeting: Int,
    val showScreenState: ComposeUiHelpers,
    val showError: ToastMessage?,
    val showRefreshing: Boolean,
    val fetchSectionsState: ComposeUiHelpers,
    val fetchSectionsError: ToastMessage?,
    val fetchSectionsLoading: Boolean,
    val timelineCount: Int?,
    val showOnBoarding: Boolean,
    val unreadNotificationsCount: String?,
    val isUserPremiumIconEnabled: Boolean,
    val subscriptionPrice: String? = null,
    val isSubscriptionButtonExpanded: Boolean?,
    val delegateAction: UiEvent<*>?,
    val actionMessage: UiEvent<*>?,
    val profileLoaded: UiEvent<*>?,
    val requestNotificationPermission: UiEvent<*>? = null,
    val onShowRecommendedShowsOnboarding: UiEvent<*>? = null,
    val hasLoadMoreError: ToastMessage?,
    val showPaginationLoader: Boolean,
    val canLoadMore: Boolean,
    val onShowVideoPopup: UiEvent<*>?,
    val onShowAds: UiEvent<*>?,
    val scrollToFirstItem: UiEvent<*>?,
    val hasTabs: Boolean,
)
