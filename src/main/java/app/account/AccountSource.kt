package app.account

/** The account (kind 22, with the IO dispatcher) source a ContentActions can be built over; ContentActions reads no member of it. */
interface AccountSource
