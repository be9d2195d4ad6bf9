/*
 * An AuthResult subtype that holds just a session id string.
 */
package app.auth5

data class PhoneVerificationRequired(
    val sessionId: String
) : AuthResult()
