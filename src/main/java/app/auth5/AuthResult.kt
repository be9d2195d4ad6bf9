package app.auth5

/**
 * The outcome of a sign-in step against the backend: signed in (SuccessfulAuth), or a further step
 * is needed (EmailVerificationRequired, PhoneVerificationRequired), or the identity already
 * belongs to another account (ExistingAccountFound).
 */
sealed class AuthResult
