/*
 * Immutable main settings screen data: guest flag, optional subscription date text, optional
 * toast, and subscribe and premium flags.
 */
package app.download

import app.common.ToastMessage

data class MainSettingsUIModel(
    val isGuestUser: Boolean,
    val subscriptionValidityDate: String?,
    val showError: ToastMessage?,
    val showSubscribeNow: Boolean,
    val isRemoveMusicPremium: Boolean,
)
