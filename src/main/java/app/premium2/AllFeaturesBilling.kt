package app.premium2

import java.lang.ref.WeakReference

/**
 * The sheet's subscribe button: the purchase of the selected plan starts from this sheet's
 * activity. [billingViewModel] is the view model that runs the purchase (the sheet's own premium
 * view model); a signed-out user gets its sign-in prompt instead of a purchase.
 */
fun AllFeaturesFragment.launchBilling(billingViewModel: PremiumSubscriptionViewModel) {
    PurchaseHost.activity = WeakReference(requireActivity())
    billingViewModel.startPurchase()
}
