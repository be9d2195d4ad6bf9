/*
 * Holds the features, renew button state, description and optional renewal toast, and passes
 * features up to its supertype z_2.
 */
package app.subscription2

import androidx.appcompat.widget.z_2
import app.common.ToastMessage

data class ActiveButCancelledSubscription(
    val features: ArrayList<*>,
    val renewSubscriptionButtonUIModel: PayButtonUIModel,
    val description: String,
    val renewalMessage: ToastMessage?,
) : z_2(
    features,
)
