package app.auth.session

import app.auth.outcome.SuccessOutcomeState
import app.auth.outcome.XOutcomeState

/**
 * Opens a phone verification session: checks the full number (dial code and number) for the
 * country code name and answers SuccessOutcomeState with the normalized number, or XOutcomeState
 * when it is malformed.
 */
fun interface SessionSource {
    suspend fun requestSession(phoneNumber: String, codeName: String): Any

    companion object {
        /** E.164: a plus sign and 8 to 15 digits; spaces, dashes, dots and brackets are dropped. */
        val E164: SessionSource = SessionSource { phoneNumber, codeName ->
            val normalized = phoneNumber.filterNot { it == ' ' || it == '-' || it == '.' || it == '(' || it == ')' }
            if (Regex("^\\+[1-9][0-9]{7,14}$").matches(normalized)) {
                SuccessOutcomeState(normalized)
            } else {
                XOutcomeState(phoneNumber, codeName)
            }
        }
    }
}
