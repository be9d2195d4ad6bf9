package app.auth

/** The auth repository, as app.auth names it. */
typealias AuthRepository = app.auth3.AuthRepository
