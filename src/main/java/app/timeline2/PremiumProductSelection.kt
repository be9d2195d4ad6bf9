package app.timeline2

import app.premium.model.PremiumFeature
import app.premium.model.SubscriptionProductsInfo
import app.premium2.PremiumFeaturesDialogUIState
import app.premium2.PremiumSubscriptionViewModel

/**
 * A plan picked on the premium screen (FragmentCallbackAdapter case 22): the product becomes the
 * selected one and the screen lists that product's features followed by its add-ons; a product
 * the loaded info does not know keeps the features shown. [kind] is the reducer's number in the
 * merged reducer it stands for.
 */
class PremiumProductSelection(
    private val features: List<PremiumFeature>?,
    private val productId: String,
    private val addons: List<PremiumFeature>?,
    private val productsInfo: SubscriptionProductsInfo?,
    private val kind: Int,
) : (PremiumFeaturesDialogUIState) -> Any? {
    override fun invoke(state: PremiumFeaturesDialogUIState): Any? {
        val shown = if (features == null && addons == null) state.features else features.orEmpty() + addons.orEmpty()
        return state.copy(
            selectedSubscriptionProductId = productId,
            features = shown,
            subscriptionProductsInfo = productsInfo ?: state.subscriptionProductsInfo,
        )
    }
}

/** The plans and their prices are loaded again (the premium screen's retry). */
fun PremiumSubscriptionViewModel.loadSubscriptionPrice() = retry()
