package a7

import androidx.lifecycle.ViewModel
import app.home.request.FreePlan
import app.subscription.SubscriptionRepository

/**
 * The premium label's view model (R8 name), created by the label's default viewModel() call: [b] is the label
 * state read from the current subscription status (any known status other than the free plan is premium).
 */
class d_2 : ViewModel() {
    @JvmField
    val b: b_2? = b_2(SubscriptionRepository.currentStatus.let { it != null && it !is FreePlan })
}
