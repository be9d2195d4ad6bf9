package app.actions

/** The account source ContentActions' kind 22 holds with an io dispatcher. */
interface AccountSource
