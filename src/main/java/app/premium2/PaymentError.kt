package app.premium2

/**
 * A failed purchase or plan load as the sheet shows it. [isAlreadySubscribed] is set when the store
 * reports the product as already owned: the sheet then reloads the plans on its next resume.
 */
data class PaymentError(
    val message: String?,
    val isAlreadySubscribed: Boolean = false,
)
