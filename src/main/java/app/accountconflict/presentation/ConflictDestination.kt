package app.accountconflict.presentation

/** Where the account-conflict screen navigates when resolved: back to the root of the flow, or to home. */
enum class ConflictDestination {
    ROOT,
    HOME,
}
