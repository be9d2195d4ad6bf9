/*
 * A suspending callback that takes products info, a user profile and a price list, waits for the
 * view model's pending product id and asks whether the offering has a free trial. It then applies
 * all five values to the view model in a single ScreenContent update.
 */
package app.premium2

import app.json.UserProfile
import app.premium.model.SubscriptionProductsInfo
import app.subscription.ui.ScreenContent

/**
 * Loads the purchase and free-trial flags for the given products and applies them to [PremiumSubscriptionViewModel] state.
 */
internal class SubscriptionLoadLambda(
    private val viewModel: PremiumSubscriptionViewModel
) : suspend (Triple<SubscriptionProductsInfo, UserProfile, List<String>>) -> Unit {

    override suspend fun invoke(input: Triple<SubscriptionProductsInfo, UserProfile, List<String>>) {
        val (productsInfo, userProfile, priceList) = input
        // Suspends until awaitPurchaseAllowed returns, so the state update waits for it.
        val pendingProductId = viewModel.pendingProductId.awaitPurchaseAllowed()
        val hasFreeTrial = viewModel.navigationEvents.instance.hasFreeTrial(productsInfo.offeringId)

        viewModel.updateStateQuietly(
            ScreenContent(
                userProfile = userProfile,
                subscription = productsInfo,
                pendingProduct = pendingProductId,
                isEligibleForFreeTrial = hasFreeTrial,
                priceList = priceList
            )
        )
    }
}
