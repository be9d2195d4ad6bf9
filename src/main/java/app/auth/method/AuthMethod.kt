package app.auth.method

/** The sign-in method (phone, e-mail), as the action screens name it. */
typealias AuthMethod = app.auth.model.AuthType
