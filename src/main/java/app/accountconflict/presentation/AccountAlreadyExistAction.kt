package app.accountconflict.presentation

/**
 * What the user chose on the account-already-exists screen; the handlers switch on the order:
 * LOGIN (0) signs in to the existing account, LEAVE (1) leaves the sign-in flow.
 */
enum class AccountAlreadyExistAction {
    LOGIN,
    LEAVE,
}
