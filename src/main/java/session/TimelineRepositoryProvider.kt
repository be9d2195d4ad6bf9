package session

/** The signed-in session the notifications screen reads its guest flag from (the auth repository). */
typealias TimelineRepositoryProvider = app.auth3.AuthRepository
