/*
 * Holds everything the home screen draws as one data class of read-only properties: tabs and the
 * selected tab, grouped sections with paging flags, playback, profile and counts, feature toggles,
 * and UiEvent-wrapped fields. Being a data class, it gets value equality and copy(), so a new
 * state comes from copying with changed fields.
 */
package app.home.screen

import app.events.UiEvent
import app.home.sections2.HomeTab
import app.json.UserProfile
import app.ui.compose3.ScreenComposables

/**
 * Only price and three UiEvent fields default to null; every other parameter must be passed
 * explicitly.
 */
data class HomeUIState(
    val refreshingAction: ScreenComposables?,
    val fetchSectionsAction: ScreenComposables?,
    val tabs: List<HomeTab>?,
    val groupedHomeSections: List<Triple<String, Int, List<HomeRenderItem>>>?,
    val activeEpisodeId: String?,
    val isEpisodePlaying: Boolean,
    val profile: UserProfile?,
    val timelineCount: Int?,
    val unreadNotificationsCount: Int?,
    val withinOnBoardingPeriod: Boolean,
    val subscriptionButtonSideEffect: UiEvent<*>? = null,
    val requestNotificationPermission: UiEvent<*>? = null,
    val onShowRecommendedShowsOnboarding: UiEvent<*>? = null,
    val delegateAction: UiEvent<*>?,
    val actionMessage: UiEvent<*>?,
    val isUserPremiumIconEnabled: Boolean,
    val price: String? = null,
    val isSubscriptionButtonExpanded: Boolean?,
    val profileLoaded: UiEvent<*>?,
    val onShowVideoPopup: UiEvent<*>?,
    val onShowAnnouncement: UiEvent<*>?,
    val hasMoreSections: Boolean,
    val loadMoreAction: ScreenComposables?,
    val isRamadanFeaturesEnabled: Boolean,
    val selectedTab: HomeTab?,
    val scrollToFirstItem: UiEvent<*>?,
    val isNewHomeTabsEnabled: Boolean,
)
