/*
 * An AuthResult subtype whose only data is a token string.
 */
package app.auth5

data class SuccessfulAuth(
    val token: String
) : AuthResult()
