/*
 * A function object whose index picks one fixed step. Indices 0 through 8 copy
 * PremiumFeaturesDialogUIState, and 9 through 15 copy OtpUiState. Index 16 only casts a Signal, 17
 * configures a JsonBuilder, and any other index adds elements to a ClassSerialDescriptorBuilder.
 * Every branch casts its input, so an input of the wrong type for its index throws
 * ClassCastException.
 */
package app.premium2

import app.premium2.Signal
import app.otp.OtpUiState
import app.ui3.Done
import uistate.Idle
import app.events.UiEvent
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement

/**
 * State reducers and builder blocks, selected by [index].
 */
class StateUpdateLambda(
    private val index: Int
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {

        return when (index) {

            0 -> (input as PremiumFeaturesDialogUIState).copy(shouldStartSubscriptionUponRegistration = false)

            1 -> (input as PremiumFeaturesDialogUIState).copy(billingAction = Idle)

            2 -> (input as PremiumFeaturesDialogUIState).copy(openManageSubscription = null)

            3 -> (input as PremiumFeaturesDialogUIState).copy(action = Idle)

            4 -> (input as PremiumFeaturesDialogUIState).copy(action = Idle)

            // Gives the same result as index 0, just as 4 matches 3 and 6 matches 1.
            5 -> (input as PremiumFeaturesDialogUIState).copy(shouldStartSubscriptionUponRegistration = false)

            6 -> (input as PremiumFeaturesDialogUIState).copy(billingAction = Idle)

            7 -> (input as PremiumFeaturesDialogUIState).copy(billingAction = Done)

            8 -> (input as PremiumFeaturesDialogUIState).copy(preRegistrationSubscriptionProductId = null)

            9 -> (input as OtpUiState).copy(errorMessage = null)

            10 -> (input as OtpUiState).copy(isResending = true)

            11 -> (input as OtpUiState).copy(verifyAction = Idle)

            12 -> (input as OtpUiState).copy(verifyAction = null)

            13 -> (input as OtpUiState).copy(resendAction = Idle)

            14 -> (input as OtpUiState).copy(resendAction = Done, isResending = false)

            // Marks verification done and, in the same copy, raises a new onVerified event with a
            // Unit payload.
            15 -> (input as OtpUiState).copy(verifyAction = Done, onVerified = UiEvent(null, Unit))

            16 -> {
                // Returns Unit after the cast, so only a non-Signal input has any effect, by
                // throwing.
                input as Signal
                Unit
            }

            17 -> {
                val builder = input as JsonBuilder
                // With ignoreUnknownKeys, decoding skips JSON keys the target class lacks. With
                // explicitNulls off, null properties are left out when encoding, and absent
                // nullable properties decode as null.
                builder.ignoreUnknownKeys = true
                builder.explicitNulls = false
                Unit
            }

            else -> {
                // Declares two elements in this order: a string named type and a raw JsonElement
                // named payload.
                val builder = input as ClassSerialDescriptorBuilder
                builder.element("type", String.serializer().descriptor)
                builder.element("payload", JsonElement.serializer().descriptor)
                Unit
            }
        }
    }
}
