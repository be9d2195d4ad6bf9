package app.billing

import app.common.BaseViewModel
import app.featureflags.FeatureFlag
import app.featureflags.FeatureFlagsProvider

/** The billing screen: which subscription flow (unified plans or the single premium plan) applies. */
data class BillingUiState(
    val isUnifiedSubscriptionEnabled: Boolean,
)

/** View model of the billing screen; the flow is chosen once, from the feature flags. */
class BillingViewModel(
    private val globalFeatureFlags: FeatureFlagsProvider,
) : BaseViewModel<BillingUiState>(false) {

    override fun tag(): String = "BillingViewModel"

    override fun initialState(): BillingUiState =
        BillingUiState(isUnifiedSubscriptionEnabled = globalFeatureFlags.isEnabled(FeatureFlag.IsUnifiedSubscriptionEnabled))
}
