package app.auth.outcome

/** A phone number accepted for verification, in the normalized form the code is sent to. */
data class SuccessOutcomeState(val phoneNumber: String)
