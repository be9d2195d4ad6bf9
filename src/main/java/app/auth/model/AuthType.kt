package app.auth.model

/** How the user chose to sign in on the auth entry screen (analytics tracks phone first, email second). */
enum class AuthType {
    PHONE,
    EMAIL,
}
