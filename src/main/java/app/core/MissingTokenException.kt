package app.core

import app.auth2.AuthException

/** The auth failure when no signed-in user, token task or id token is available (fetchIdToken). */
class MissingTokenException : AuthException("MissingTokenException", "", 401, null, 8) {
    companion object {
        @JvmField
        val MISSING_TOKEN = MissingTokenException()
    }
}
