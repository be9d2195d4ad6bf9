/*
 * Collects everything the premium subscription dialog shows: screen state, user type, header,
 * optional targeted feature, feature lists, note, optional footer and the manage flag. The guest
 * flag passed to ToggleState is computed once from userType.isGuestUser() at construction, and
 * isUnifiedSubscriptionEnabled defaults to true.
 */
package app.subscription2

import com.telberia.podcast.modules.premium.presentation.model.PremiumFeatureHeaderUIModel
import app.ui.compose3.ComposeUiHelpers

data class PremiumSubscriptionDialogUIModel(
    val screenState: ComposeUiHelpers,
    val userType: SubscriptionStateBase,
    val header: SubscriptionHeader,
    val targetedFeature: PremiumFeatureHeaderUIModel?,
    val features: ArrayList<*>,
    val platformFeatures: ArrayList<*>,
    val note: SubscriptionNote,
    val footer: SubscriptionFooter?,
    val canManageSubscription: Boolean,
    val isUnifiedSubscriptionEnabled: Boolean = true,
) : ToggleState(
    isGuestUser = userType.isGuestUser(),
)
