package verification

/** An email verification request: the address and the code the user typed. */
data class EmailCodeParams(
    val email: String,
    val code: String,
) {
    override fun toString(): String = "Params(email=$email, code=$code)"
}
