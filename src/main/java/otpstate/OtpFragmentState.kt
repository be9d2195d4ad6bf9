package otpstate

import androidx.annotation.StringRes

/**
 * The phone OTP screen: the subtitle (where the code was sent), the code typed so far, whether a
 * request is running, whether resend may be tapped, and the last error's message resource.
 */
data class OtpFragmentState(
    val subtitle: String = "",
    val code: String = "",
    val isLoading: Boolean = false,
    val isResendEnabled: Boolean = false,
    @StringRes val errorRes: Int? = null,
    val isVerified: Boolean = false,
)
