package app.account

/** The account repository a SearchInteractor can be built over (variant 11, with the sign-in use case); the interactor reads no member of it. */
interface AccountRepository
