package auth.otp

/** Where the one-time code was sent; [value] is the navigation argument "otpType". */
enum class OtpType(val value: String) {
    PHONE("phone"),
    EMAIL("email"),
}
