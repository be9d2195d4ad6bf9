/*
 * Applies one integer-valued change to one of several screen states, with the target field chosen
 * by the index given at construction. The caller must pass a state of the type its index expects,
 * because each branch casts p1 and a mismatch throws ClassCastException.
 */
package app.timeline2

import app.otp.OtpUIState
import app.premium2.PremiumFeaturesDialogUIState
import app.screens2.EmailUiState
import app.common.state.FilteredState
import app.events.UiEvent
import flow.recovery.EvraLioUiState

class IntStateUpdate(
    val value: Int,
    val index: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (index) {
            0 -> (p1 as TimelineFeedUIState).copy(provisioningPaywallThemeIndex = FilteredState(value))
            1 -> (p1 as TimelineFeedUIState).copy(feedUpdateMessage = FilteredState(value))
            2 -> (p1 as TimelineFeedUIState).copy(scrollToIndexEvent = UiEvent(null, value))
            3 -> (p1 as TimelineFeedUIState).copy(activeSlide = value)
            4 -> (p1 as TimelineFeedUIState).copy(feedActionMessage = FilteredState(value))
            5 -> (p1 as TimelineFeedUIState).copy(miniSquaredGoodNewsUI = FilteredState(value))
            6-> (p1 as EmailUiState).copy(checkEmailAction = FilteredState(value))
            7 -> (p1 as EvraLioUiState).copy(showBottomSheet = UiEvent(null, value))
            8 -> (p1 as EvraLioUiState).copy(onboardingStep = FilteredState(value))
            9 -> (p1 as PremiumFeaturesDialogUIState).copy(eventConsumed = UiEvent(null, Pair(value, (p1 as PremiumFeaturesDialogUIState).features)))
            10 -> (p1 as PremiumFeaturesDialogUIState).copy(modifier = FilteredState(value))
            else -> (p1 as OtpUIState).copy(userIdentityTitleIndex = FilteredState(value))
        }
}
