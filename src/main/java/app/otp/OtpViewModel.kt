package app.otp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.verification.PhoneCodeParams
import com.telberia.podcast.R
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import otpstate.OtpFragmentState
import verification.EmailCodeParams
import verification.OtpSender
import verification.OtpVerifier

/**
 * The OTP screen (OtpFragment): sends the code to the phone number on start, counts down the
 * resend cooldown, and verifies the six-digit code through the auth repository. Opened from the
 * email step with its [email] argument, the code was already mailed there: the screen shows the
 * address, resends and verifies by email.
 */
class OtpViewModel @Inject constructor(
    private val otpSender: OtpSender,
    private val otpVerifier: OtpVerifier,
    private val email: String? = null,
) : ViewModel() {

    companion object {
        const val OTP_LENGTH = 6
        private const val RESEND_COOLDOWN_SECONDS = 60
    }

    private val _state = MutableStateFlow(OtpFragmentState())
    val state: StateFlow<OtpFragmentState> = _state.asStateFlow()

    /** "m:ss" while the resend cooldown runs, empty once resend is allowed. */
    private val _timerText = MutableStateFlow("")
    val timerText: StateFlow<String> = _timerText.asStateFlow()

    private var phoneNumber: String = ""
    private var timerJob: Job? = null

    /** Called once per composition entry: sends the first code to the number. */
    fun onStart(phoneNumber: String) {
        if (this.phoneNumber == phoneNumber && timerJob != null) return
        this.phoneNumber = phoneNumber
        _state.update { it.copy(subtitle = email ?: phoneNumber) }
        if (email != null) startResendTimer() else sendCode()
    }

    fun resendCode() {
        if (!_state.value.isResendEnabled || _state.value.isLoading) return
        sendCode()
    }

    fun onCodeChange(code: String) {
        val digits = code.filter { it.isDigit() }.take(OTP_LENGTH)
        _state.update { it.copy(code = digits, errorRes = null) }
        if (digits.length == OTP_LENGTH) verifyCode()
    }

    fun verifyCode() {
        val current = _state.value
        if (current.isLoading || current.code.length != OTP_LENGTH) return
        _state.update { it.copy(isLoading = true, errorRes = null) }
        viewModelScope.launch {
            try {
                withContext(otpVerifier.dispatcher) {
                    otpVerifier.execute(if (email != null) EmailCodeParams(email, current.code) else PhoneCodeParams(phoneNumber, current.code))
                }
                _state.update { it.copy(isLoading = false, isVerified = true) }
            } catch (e: Throwable) {
                _state.update { it.copy(isLoading = false, code = "", errorRes = R.string.an_error_has_occurred) }
            }
        }
    }

    /** The local verified flag (PremiumActionReference 10 sets it, then the state's). */
    val otpRepository = OtpRepository()

    fun updateState(reducer: OtpFragmentState.() -> OtpFragmentState) = _state.update { it.reducer() }

    // Names the lowered screen callbacks bind to.
    fun onResendClicked() = resendCode()

    fun onVerify() = verifyCode()

    fun updateOtp(code: String): String {
        onCodeChange(code)
        return _state.value.code
    }

    private fun sendCode() {
        _state.update { it.copy(isLoading = true, errorRes = null, isResendEnabled = false) }
        viewModelScope.launch {
            try {
                withContext(otpSender.d) { if (email != null) otpSender.sendEmailOtp(email) else otpSender.sendOtp(phoneNumber) }
                _state.update { it.copy(isLoading = false) }
                startResendTimer()
            } catch (e: Throwable) {
                _state.update { it.copy(isLoading = false, isResendEnabled = true, errorRes = R.string.an_error_has_occurred) }
            }
        }
    }

    fun startResendTimer() {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            for (remaining in RESEND_COOLDOWN_SECONDS downTo 1) {
                _timerText.value = String.format(java.util.Locale.ENGLISH, "%02d:%02d", remaining / 60, remaining % 60)
                delay(1000)
            }
            _timerText.value = ""
            _state.update { it.copy(isResendEnabled = true) }
        }
    }
}
