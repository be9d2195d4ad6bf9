/*
 * A function object whose index picks one of three reducers, each copying state with the captured
 * url: indices 0 and 1 change PremiumFeaturesDialogUIState, and any other index changes
 * OtpUiState.
 */
package app.premium2

import app.otp.OtpUiState

/**
 * State reducers that apply [url] to the state, selected by [index].
 */
class SymbolRelations(
    private val url: String,
    private val index: Int
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {

        return when (index) {

            0 -> {
                val state = input as PremiumFeaturesDialogUIState
                // feature is null when no entry in features has this id, yet targetedFeatureId is
                // still set.
                val feature = state.features.firstOrNull { it.id == url }

                state.copy(targetedFeatureId = url, targetedFeature = feature)
            }

            1 -> {
                val state = input as PremiumFeaturesDialogUIState

                state.copy(
                    shouldStartSubscriptionUponRegistration = true,
                    preRegistrationSubscriptionProductId = url
                )
            }

            else -> {
                val state = input as OtpUiState

                // The OTP counts as complete only at exactly six characters, so "12345" leaves
                // isOtpComplete false.
                state.copy(otp = url, isOtpComplete = url.length == 6)
            }
        }
    }
}
