/*
 * Drives the profile screen. At creation it resets initializeAction to EmptyState2, then observes
 * the search data source's enabled stream with the cache, passing each value through
 * FetchProfileCoroutine and then ProfileErrorHandler inside viewModelScope. The secondary
 * constructor assembles the primary's dependencies from the use cases, the profile repository and
 * the content actions.
 */
package accountsettings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.actions.ContentActions
import app.analytics.AnalyticsEventHolder
import app.device.UserProfileRepository
import app.user.UserProfileUseCase
import app.common.BaseViewModel
import app.common.flow.collectIn
import app.fetch.EmptyStateMachine
import app.fetch.SearchDataSource
import app.fetch.SearchDependencies
import accountsettings.ProfileErrorHandler
import h7.EmptyState2

/**
 * The secondary constructor maps episodeActions and the first use case to recentQueries, the
 * repository to searchDataSource, the second use case to baseViewModelUiHandler and fileCache to
 * uiErrorHandler, creating a new state machine and saved state handle.
 */
class ProfileViewModel(
    ingestionQueue: EmptyStateMachine,
    recentQueries: SearchDependencies,
    searchDataSource: SearchDataSource,
    savedStateHandle: SavedStateHandle,
    baseViewModelUiHandler: SearchDependencies,
    uiErrorHandler: AnalyticsEventHolder,
) : BaseViewModel<ProfileUIState>(false) {

    /**
     * The shape the view-model component builds: the file cache's analytics holder, two user
     * profile use cases, the profile repository and the episode actions.
     */
    constructor(
        fileCache: AnalyticsEventHolder,
        userProfileUseCase: UserProfileUseCase,
        userProfileUseCase2: UserProfileUseCase,
        userProfileUseCase3: UserProfileRepository,
        episodeActions: ContentActions,
    ) : this(
        EmptyStateMachine(),
        SearchDependencies(userProfileUseCase, episodeActions),
        SearchDataSource(userProfileUseCase3),
        SavedStateHandle(),
        SearchDependencies(userProfileUseCase2),
        fileCache,
    )

    override fun tag(): String = "ProfileViewModel"
    override fun initialState(): ProfileUIState = ProfileUIState(
        initializeAction = EmptyState2.instance,
        profile = null
    )

    /**
     * Init blocks run in order, so initializeAction is set to EmptyState2.instance, the value
     * initialState already gives it, before the fetch below starts.
     */
    init {
        updateState {
            copy(initializeAction = EmptyState2.instance)
        }
    }

    init {
        // useCache = true here, unlike ChangeNameViewModel, which observes without the cache.
        searchDataSource.observeEnabled(useCache = true)
            .transform { code -> FetchProfileCoroutine(this@ProfileViewModel)(code) }
            .collectIn(scope = viewModelScope) { code -> ProfileErrorHandler(this@ProfileViewModel, 24)(code) }
    }

}
