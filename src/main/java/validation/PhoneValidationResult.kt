package validation

/** Outcome of validating a full phone number (dial code + number). */
sealed interface PhoneValidationResult

/** The number is a valid phone number. */
object ValidPhoneResult : PhoneValidationResult

/** The number was rejected; [reason] says why. */
data class InvalidPhoneResult(val reason: String) : PhoneValidationResult

/** Checks a full international phone number: "+", then 8 to 15 digits (E.164), spaces and dashes ignored. */
object PhoneValidator {
    private val e164 = Regex("^\\+[1-9][0-9]{7,14}$")

    /** [region] is the name code of the number's country; the check is the same for every region. */
    fun validate(phone: String, region: String?): PhoneValidationResult {
        val normalized = phone.replace(" ", "").replace("-", "")
        return if (e164.matches(normalized)) ValidPhoneResult
        else InvalidPhoneResult("\"$phone\" is not a valid phone number")
    }
}
