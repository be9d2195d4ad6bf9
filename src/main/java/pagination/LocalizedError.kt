package pagination

/** A backend error with a message for the user, as the sign-in screens name it. */
typealias LocalizedError = TelberiaLocalizedError
