/*
 * Wraps one of seven behaviours behind a single one-argument function: kind picks the behaviour,
 * target is the object it acts on, and o is the argument given at call time. Each branch casts
 * both values to the types it expects, so a mismatched target or argument throws
 * ClassCastException only when invoked. Branches either return a computed value (a match flag, an
 * updated state, a modifier, a string) or return Unit after a side effect.
 */
package app.subscription

import android.net.Uri
import androidx.appcompat.app.b_2
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import app.home.request.SubscriptionStatus
import app.otp.OtpViewModel
import app.premium.model.PaymentProvider
import app.premium2.AllFeaturesFragment
import app.premium2.PremiumActionReference
import app.premium2.PremiumFeaturesDialogUIState
import app.premium2.PremiumSubscriptionViewModel
import app.premium2.SubscriptionAction
import app.settings.LoadingState
import app.events.UiEvent
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.models.StoreProduct
import com.telberia.podcast.modules.user.authentication.otp_authentication.onboarding.presentation.ImportSubscriptionsFragment

class LambdaAdapter(
    private val target: Any?,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val product = o as StoreProduct
                val productType = target as ProductType
                // Works as a filter: true only when the product's type equals the captured type.
                return product.type == productType
            }
            1 -> {
                val uri = o as Uri?
                val fragment = target as ImportSubscriptionsFragment
                // A null uri imports nothing but still returns Unit.
                if (uri != null) {
                    fragment.viewModel.importSubscriptions(uri)
                }
                return Unit
            }
            2 -> {
                val state = o as PremiumFeaturesDialogUIState
                val viewModel = target as PremiumSubscriptionViewModel
                val current = viewModel.currentState()
                // a cancelled subscription that was held before is renewed instead of subscribed again
                val action =
                    if (current.subscriptionStatus == SubscriptionStatus.CANCELLED && current.hasPreviousSubscription) {
                        SubscriptionAction.RENEW
                    } else {
                        SubscriptionAction.SUBSCRIBE
                    }
                // Only these four fields change; the rest of the state is copied, and the chosen
                // action travels inside the event.
                return state.copy(
                    purchaseState = LoadingState,
                    event = UiEvent(null, action),
                    paymentProvider = PaymentProvider.GOOGLE_PAY,
                    isPurchasing = true
                )
            }
            3 -> {
                o as Unit
                val fragment = target as AllFeaturesFragment
                val message = b_2.A(2131952417, 3)
                // requireContext throws if the fragment is no longer attached.
                val context = fragment.requireContext()
                b_2.Q(message, context)
                return Unit
            }
            4 -> {
                val modifier = o as Modifier
                val reference = target as PremiumActionReference
                // The returned modifier forwards every click to the reference.
                return modifier.clickable { reference.onClick() }
            }
            5 -> {
                // The formatter's result is cast to String, so any other result type fails here.
                val otp = o as String
                @Suppress("UNCHECKED_CAST")
                val formatter = target as (String) -> Any?
                return formatter.invoke(otp) as String
            }
            else -> {
                // Reached for every kind other than 0 to 5; toInt keeps only the low 32 bits, so
                // values beyond the Int range wrap.
                val longValue = o as Long
                val viewModel = target as OtpViewModel
                viewModel.countdown.value = longValue.toInt()
                return Unit
            }
        }
    }
}
