package app.auth.outcome

/** A phone number rejected as malformed for its country. */
data class XOutcomeState(val phoneNumber: String, val codeName: String)
