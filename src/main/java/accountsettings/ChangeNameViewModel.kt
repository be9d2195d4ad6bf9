/*
 * Drives the change-name form. On creation it observes the search data source's enabled stream,
 * turns each value through TextChangeCollector and hands the result to ChangeNameErrorHandler,
 * collecting in viewModelScope so the subscription ends with the view model. The secondary
 * constructor builds the primary's dependencies from the profile repository and analytics tracker,
 * ignoring the use case it is given.
 */
package accountsettings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.actions.ContentActions
import app.analytics.AnalyticsEventHolder
import app.analytics.AnalyticsTracker
import app.device.UserProfileRepository
import app.common.BaseViewModel
import app.common.flow.collectIn
import app.fetch.SearchDataSource

class ChangeNameViewModel(
    val contentActions: ContentActions,
    val searchDataSource: SearchDataSource,
    savedStateHandle: SavedStateHandle,
    val analyticsEventHolder: AnalyticsEventHolder
) : BaseViewModel<ChangeNameFormUiState>(false) {

    /**
     * The shape the view-model component builds: the user's profile use case, the profile
     * repository and the analytics tracker.
     */
    constructor(userProfileUseCase: Any?, userProfileRepository: UserProfileRepository, screenTracker: AnalyticsTracker) : this(
        ContentActions(),
        SearchDataSource(userProfileRepository),
        SavedStateHandle(),
        AnalyticsEventHolder(screenTracker, 0),
    )

    override fun tag(): String = "ChangeNameViewModel"

    /**
     * The form starts from an empty string, false and two nulls.
     */
    override fun initialState(): ChangeNameFormUiState = ChangeNameFormUiState("", false, null, null)

    init {
        // Observed with useCache = false, whereas ProfileViewModel passes true for its profile
        // fetch.
        searchDataSource.observeEnabled(useCache = false)
            .transform { code -> TextChangeCollector(this@ChangeNameViewModel)(code) }
            .collectIn(scope = viewModelScope) { code -> ChangeNameErrorHandler(this@ChangeNameViewModel, 0)(code) }
    }

}
