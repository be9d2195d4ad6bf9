package app.auth

/** The sign-in method the user picked on the auth home screen (the entry screen's AuthType). */
typealias AuthMethod = app.auth.model.AuthType
