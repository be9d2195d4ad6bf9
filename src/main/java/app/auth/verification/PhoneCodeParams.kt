/*
 * Pairs a phone number with a code, and its string form prints both values, the code included,
 * under the label Params.
 */
package app.auth.verification

data class PhoneCodeParams(
    val phoneNumber: String,
    val code: String
) {
    override fun toString(): String = "Params(phoneNumber=$phoneNumber, code=$code)"
}
