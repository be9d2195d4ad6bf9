/*
 * Holds features, pay button state, an optional targeted feature and an optional billing toast;
 * the features list is also handed to the z_2 supertype.
 */
package app.subscription2

import androidx.appcompat.widget.z_2
import com.telberia.podcast.modules.premium.presentation.model.PremiumFeatureHeaderUIModel
import app.common.ToastMessage

data class SubscriptionBenefits(
    val features: ArrayList<*>,
    val payButtonUIModel: PayButtonUIModel,
    val targetedFeature: PremiumFeatureHeaderUIModel?,
    val billingMessage: ToastMessage?,
) : z_2(
    features,
)
