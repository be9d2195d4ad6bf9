/*
 * Wraps screen state and a z_2 model, forwarding isGuestUser to the ToggleState constructor it
 * extends.
 */
package app.subscription2

import androidx.appcompat.widget.z_2
import app.ui.compose3.ComposeUiHelpers

data class LegacyPremiumSubscriptionDialogUIModel(
    val screenState: ComposeUiHelpers,
    val premiumSubscriptionUIModel: z_2,
    override val isGuestUser: Boolean,
) : ToggleState(
    isGuestUser = isGuestUser,
)
