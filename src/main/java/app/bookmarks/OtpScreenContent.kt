package app.bookmarks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import app.switching.f
import app.switching.g
import app.switching.SwitchingUi
import auth.otp.NormeNoOTPUIState
import com.telberia.podcast.modules.user.authentication.multi_auth.otp.presentation.NormeNoOTPVerifyingFragment
import kotlinx.coroutines.launch

/**
 * The OTP screen's content (lowered call: changed flags, then the composer): the fragment's view model state handed
 * on to app.switching.g (renderScreen). The code goes to the state as it is typed; verify runs startVerifyingOtp; resend sends the
 * code to the same target again (the first commit's resendOtp) and restarts the cooldown once it is sent; a failed verify's
 * message shows as a toast.
 */
fun NormeNoOTPVerifyingFragment.ScreenContent(changed: Int, composer: Composer) = SwitchingUi.run(composer) {
    val viewModel = f.value
    val state = viewModel.state.collectAsState().value as NormeNoOTPUIState
    val cooldown = viewModel.resendCooldownState.collectAsState().value
    val destination = state.phoneNumber ?: state.email ?: ""
    val onResend: () -> Unit = {
        if (state.canResend) {
            viewModel.viewModelScope.launch { runCatching { auth.otp.resendOtp(viewModel) } }
        }
    }
    val onVerify: () -> Unit = { viewModel.startVerifyingOtp() }
    val onUpdateOtp: (Any?) -> Any? = { value ->
        val otp = value as String
        viewModel.updateState { copy(otp = otp, isOtpValid = otp.length == viewModel.otpLength) }
    }
    // A failed verify's message (info) shows as a toast, as the phone OTP screen shows its error
    state.info?.let { components.ErrorMessage(app.common.ToastMessage(it.messageRes)) }
    // renderScreen hands its fourth flag to renderHeader's Resend (its tap and colour); the second reaches only renderContent
    g(
        destination, false, state.isLoading, state.canResend, cooldown > 0, cooldown.toString(),
        onResend, onVerify, onUpdateOtp, androidx.compose.runtime.currentComposer, changed,
    )
}
