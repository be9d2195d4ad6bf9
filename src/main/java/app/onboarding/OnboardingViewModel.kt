package app.onboarding

import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.common.BaseViewModel
import app.device.UserProfileRepository
import kotlinx.coroutines.launch

/** The onboarding pages: the page shown, whether the user is a guest, and whether it is finished. */
data class OnboardingUiState(
    val page: Int,
    val isGuestUser: Boolean,
    val isCompleted: Boolean,
)

/** View model of the onboarding pages: moves through the pages and ends the onboarding. */
class OnboardingViewModel(
    private val onboardingActions: UserProfileRepository,
    private val onboardingAnalytics: AnalyticsTracker,
    private val onboardingTracker: AnalyticsTracker,
) : BaseViewModel<OnboardingUiState>(false) {

    override fun tag(): String = "OnboardingViewModel"

    override fun initialState(): OnboardingUiState = OnboardingUiState(page = 0, isGuestUser = true, isCompleted = false)

    init {
        viewModelScope.launch {
            val profile = runCatching { onboardingActions.loadCachedProfile() }.getOrNull()
            if (profile != null) updateState { copy(isGuestUser = profile.isGuestUser) }
        }
    }

    fun next() = updateState { copy(page = page + 1) }

    fun finish() = updateState { copy(isCompleted = true) }

    /** Reports an onboarding event to both analytics trackers. */
    fun track(event: AnalyticsEvent) {
        onboardingAnalytics.track(event)
        if (onboardingTracker !== onboardingAnalytics) onboardingTracker.track(event)
    }
}
