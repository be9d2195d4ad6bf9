package app.auth.request

import app.auth.model.AuthType

/** A request to sign in with [method], handed to the screen as a one-shot event; [email] prefills the form. */
data class AuthMethodRequest(val method: AuthType, val email: String?)
