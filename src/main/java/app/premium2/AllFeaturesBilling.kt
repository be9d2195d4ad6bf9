package app.premium2

import androidx.lifecycle.ViewModelProvider
import app.guest.GuestUserViewModel
import java.lang.ref.WeakReference

/**
 * The sheet's subscribe button: the purchase of the selected plan starts from this sheet's
 * activity. [billingViewModel] is the sheet's guest-state view model; a signed-out user gets the
 * sign-in prompt from the premium view model instead of a purchase.
 */
fun AllFeaturesFragment.launchBilling(billingViewModel: GuestUserViewModel) {
    PurchaseHost.activity = WeakReference(requireActivity())
    // The sheet's own instance: viewModels() stores it under the same default key.
    ViewModelProvider(this)[PremiumSubscriptionViewModel::class.java].startPurchase()
}
