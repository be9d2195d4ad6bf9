package app.switching

import androidx.compose.runtime.Composer
import androidx.fragment.app.viewModels
import auth.otp.NormeNoOtpViewModel
import com.telberia.podcast.modules.user.authentication.multi_auth.otp.presentation.NormeNoOTPVerifyingFragment

/**
 * What the OTP screen shows beside the code: where the code was sent, whether a resend is possible, whether a
 * verification runs, whether the code field wraps its content and whether the resend countdown shows.
 */
data class OtpVerifyingState(
    val destination: String,
    val canResend: Boolean,
    val isVerifying: Boolean,
    val wrapContent: Boolean,
    val showCountdown: Boolean,
)

/** The OTP screen's view model, from the fragment's own store (the instance its `by viewModels()` gives). */
val NormeNoOTPVerifyingFragment.f: Lazy<NormeNoOtpViewModel>
    get() = viewModels<NormeNoOtpViewModel>()

/** The OTP screen (lowered call): the fragment's renderScreen with the state's flags and the three actions. */
fun NormeNoOTPVerifyingFragment.g(
    destination: String,
    canResend: Boolean,
    isVerifying: Boolean,
    wrapContent: Boolean,
    showCountdown: Boolean,
    countdown: String,
    onResend: Function0<*>,
    onVerify: Function0<*>,
    onUpdateOtp: (Any?) -> Any?,
    composer: Composer,
    changed: Int,
) = SwitchingUi.run(composer) {
    renderScreen(
        destination, canResend, isVerifying, wrapContent, showCountdown, countdown,
        { onResend() }, { onVerify() }, { onUpdateOtp(it) },
    )
}
