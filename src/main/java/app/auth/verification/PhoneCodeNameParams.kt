/*
 * Pairs a phone number with a code name, and its string form prints both under the label Params.
 */
package app.auth.verification

data class PhoneCodeNameParams(
    val phoneNumber: String,
    val codeName: String
) {
    override fun toString(): String = "Params(phoneNumber=$phoneNumber, codeName=$codeName)"
}
