package app.referral

import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsEvent
import app.actions.FlowProvider
import app.analytics.AnalyticsTracker
import app.common.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/** The referral screen: the referral data the provider loaded, while loading, or the failure. */
data class ReferralUiState(
    val referral: Any?,
    val isLoading: Boolean,
    val error: Throwable?,
)

/** View model of the referral screen: loads the referral data on start and again on retry. */
class ReferralViewModel(
    private val referralFlow: FlowProvider,
    private val screenTracker: AnalyticsTracker,
) : BaseViewModel<ReferralUiState>(false) {

    override fun tag(): String = "ReferralViewModel"

    override fun initialState(): ReferralUiState = ReferralUiState(referral = null, isLoading = false, error = null)

    init {
        load()
    }

    /** Loads the referral data; a load already running is not restarted. */
    fun load() {
        if (currentState().isLoading) return
        referralFlow.invoke()
            .onStart { updateState { copy(isLoading = true, error = null) } }
            .onEach { value -> updateState { copy(referral = value, isLoading = false) } }
            .catch { error -> updateState { copy(isLoading = false, error = error) } }
            .launchIn(viewModelScope)
    }

    /** Reports a referral event (e.g. a shared invitation) to analytics. */
    fun track(event: AnalyticsEvent) {
        screenTracker.track(event)
    }
}
