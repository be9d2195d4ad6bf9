package app.home.screen

import app.events.UiEvent
import app.home.model2.HomeSection
import app.home.model2.SectionItem
import app.home.sections2.HomeTab

/**
 * State of the home screen, as HomeViewModel, its reducers and HomeUiStateMapper read and copy it.
 * Every field has a default, so HomeUiState() is the empty state. The progress fields
 * (refreshingAction, fetchSectionsAction, loadMoreAction, ...) hold the action markers the reducers
 * set (loading, done, loaded) or null when idle.
 */
data class HomeUiState(
    val refreshingAction: Any? = null,
    val fetchSectionsAction: Any? = null,
    val loadMoreAction: Any? = null,
    val loadMoreSectionsAction: Any? = null,
    val userAction: Any? = null,
    val isActionPending: Boolean = false,
    val tabs: List<HomeTab>? = null,
    val selectedTab: HomeTab? = null,
    val selectedTabIndex: Int = 0,
    val hasTabs: Boolean = false,
    val sections: Any? = null,
    val groupedHomeSections: List<HomeSection<SectionItem>>? = null,
    val hasMoreSections: Boolean = false,
    val isLoading: Boolean = false,
    val activeEpisodeId: String? = null,
    val isEpisodePlaying: Boolean = false,
    val mediaAction: Any? = null,
    val profile: Any? = null,
    val timelineCount: Int? = null,
    val unreadNotificationsCount: Int? = null,
    val withinOnBoardingPeriod: Boolean = false,
    val searchHint: Any? = null,
    val repositoryState: Any? = null,
    val currentDate: Any? = null,
    val subscriptionButtonSideEffect: UiEvent<*>? = null,
    val requestNotificationPermission: UiEvent<*>? = null,
    val onShowRecommendedShowsOnboarding: UiEvent<*>? = null,
    val delegateAction: UiEvent<*>? = null,
    val actionMessage: UiEvent<*>? = null,
    val pendingEvent: UiEvent<*>? = null,
    val dialogEvent: UiEvent<*>? = null,
    val uiEvent: UiEvent<*>? = null,
    val profileLoaded: UiEvent<*>? = null,
    val onShowVideoPopup: UiEvent<*>? = null,
    val onShowAnnouncement: UiEvent<*>? = null,
    val scrollToFirstItem: UiEvent<*>? = null,
    val isUserPremiumIconEnabled: Boolean = false,
    val price: String? = null,
    val isSubscriptionButtonExpanded: Boolean? = null,
    val isRamadanEnabled: Boolean = false,
    val isRefreshing: Boolean = false,
) {
    /** The new-home-tabs flag as HomeUiStateMapper reads it; HomeViewModel's initial state sets it as [hasTabs]. */
    val isNewHomeTabsEnabled: Boolean get() = hasTabs

    /** The Ramadan flag as HomeUiStateMapper reads it (the greeting); HomeViewModel's initial state sets it as [isRamadanEnabled]. */
    val isRamadanFeaturesEnabled: Boolean get() = isRamadanEnabled
}
