/*
 * An AuthResult subtype that pairs a session id with a NormeNoUser.
 */
package app.auth5

data class ExistingAccountFound(
    val sessionId: String,
    val user: NormeNoUser
) : AuthResult()
