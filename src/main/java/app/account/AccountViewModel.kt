package app.account

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.common.BaseViewModel
import app.device.UserProfileRepository
import app.featureflags.FeatureFlag
import app.featureflags.FeatureFlagsProvider
import app.json.UserProfile
import kotlinx.coroutines.launch

/** The account screen: the signed-in user's id and profile, and the state of the last load. */
data class AccountUiState(
    val userId: String?,
    val profile: UserProfile?,
    val isLoading: Boolean,
    val error: Throwable?,
    val isUnifiedSubscriptionEnabled: Boolean,
    /** The profile request PremiumActionReference 14 retries (its Loading guard). */
    val request: app.async.Async<UserProfile?> = app.async.Uninitialized,
)

/**
 * View model of the account screen: loads the profile (cached first, then from the backend) and
 * reloads it on refresh.
 */
class AccountViewModel(
    val repository: UserProfileRepository,
    private val userProfileUseCase: UserProfileRepository,
    private val accountMergeUseCase: UserProfileRepository,
    private val accountAnalytics: AnalyticsTracker,
    private val appConfig: FeatureFlagsProvider,
) : BaseViewModel<AccountUiState>(false) {

    override fun tag(): String = "AccountViewModel"

    override fun initialState(): AccountUiState = AccountUiState(
        userId = null,
        profile = null,
        isLoading = false,
        error = null,
        isUnifiedSubscriptionEnabled = appConfig.isEnabled(FeatureFlag.IsUnifiedSubscriptionEnabled),
    )

    init {
        viewModelScope.launch {
            userProfileUseCase.loadCachedProfile()?.let { profile ->
                updateState { copy(userId = profile.id, profile = profile) }
            }
            refresh()
        }
    }

    /** Reloads the profile from the backend; a load already running is not restarted. */
    fun refresh() {
        if (currentState().isLoading) return
        updateState { copy(isLoading = true, error = null) }
        viewModelScope.launch {
            runCatching { repository.refreshProfile(true) }
                .onSuccess { profile ->
                    updateState {
                        copy(isLoading = false, profile = profile ?: this.profile, userId = profile?.id ?: userId)
                    }
                }
                .onFailure { error -> updateState { copy(isLoading = false, error = error) } }
        }
    }

    /** Reports an account event to analytics. */
    fun track(event: analytics2.AnalyticsEvent) {
        accountAnalytics.track(event)
    }
}
