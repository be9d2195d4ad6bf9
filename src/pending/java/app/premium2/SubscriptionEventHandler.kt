/*
 * A suspending callback that maps each PurchaseResult case onto PremiumSubscriptionViewModel
 * state. On success it logs a subscribed_successfully analytics event and raises the success
 * dialog event. Pending, error, unknown and cancelled results only change billingAction.
 */
package app.premium2

import analytics2.AnalyticsEvent
import app.home.request.PremiumFeatureType
import app.home.request.PurchaseCancelled
import app.home.request.PurchasePending
import app.home.request.PurchaseResult
import app.home.request.PurchaseUnknown
import app.home.screen.HomeAnalyticsTracker
import app.ui.state.Done
import app.ui.state.Idle
import app.ui.state.Loading
import app.events.UiEvent

/**
 * Applies purchase results to [PremiumSubscriptionViewModel] state.
 */
internal class SubscriptionEventHandler(
    private val viewModel: PremiumSubscriptionViewModel
) : suspend (PurchaseResult) -> Unit {

    override suspend fun invoke(input: PurchaseResult) {
        when (input) {
            is PurchaseResult.Success -> {
                val targetedFeatureId = viewModel.currentState().targetedFeatureId
                val analyticsTracker = viewModel.analyticsTracker
                // The event source comes from the PremiumFeatureType whose id equals the targeted
                // feature id. If no feature is targeted, or none matches, it falls back to
                // all_features.
                val feature = PremiumFeatureType.entries.firstOrNull { it.id == targetedFeatureId }
                val eventSource = if (feature != null) HomeAnalyticsTracker.eventSourceOf(feature) else "all_features"

                analyticsTracker.analytics.instance.logEvent(
                    AnalyticsEvent("subscribed_successfully", mapOf("event_source" to eventSource))
                )
                viewModel.updateStateQuietly { copy(onShowSubscriptionSuccessDialog = UiEvent(null, Unit)) }
            }

            PurchasePending -> {
                // Pending sets Loading(true), while an error further down sets Loading(false).
                viewModel.updateStateQuietly { copy(billingAction = Loading(true)) }
            }

            is PurchaseResult.Error -> {
                val message = input.message

                viewModel.updateStateQuietly { copy(billingAction = Loading(false)) }
            }

            PurchaseUnknown -> {

                // Unknown and cancelled results go through updateStateInternal with false, unlike
                // the other branches, which use updateStateQuietly.
                viewModel.updateStateInternal(false) { copy(billingAction = Idle) }
            }

            PurchaseCancelled -> {

                viewModel.updateStateInternal(false) { copy(billingAction = Done) }
            }
        }
    }
}
