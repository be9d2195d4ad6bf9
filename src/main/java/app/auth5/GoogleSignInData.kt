/*
 * Holds an ID token string and an email that may be null.
 */
package app.auth5

data class GoogleSignInData(val idToken: String, val email: String?)
