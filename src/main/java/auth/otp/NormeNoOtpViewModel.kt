/*
 * Drives the OTP verification screen. It builds the initial state from saved-state arguments, runs
 * a 60-second resend cooldown from creation, and verifies the entered code with the phone or email
 * verifier chosen by otpType. A successful check leaves a navigation command in the state. The
 * shared state is the cooldown seconds and the canResend flag: the timer sets canResend back to
 * true when it finishes. resendOtp in ResendOtpCoroutine uses otpSender, currentState, updateState
 * and startTimer from here to resend a code and restart the cooldown.
 */
package auth.otp

import androidx.appcompat.widget.z_2
import androidx.lifecycle.SavedStateHandle
import verification.OtpSender
import app.ui3.PodcastScreens
import app.auth5.EmailVerificationRequired
import app.auth5.ExistingAccountFound
import app.auth5.PhoneVerificationRequired
import app.auth5.SuccessfulAuth
import countdown.ResendTimerState
import coroutinelaunch.launchCatching
import app.analytics.CrashBackend
import app.player3.EpisodeResumeRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import auth.otp.OtpType
import app.auth.verification.PhoneCodeParams
import app.platform.PlatformHelper
import verification.EmailCodeParams
import verification.OtpVerifier
import app.common.BaseViewModel
import app.events.UiEvent
import ui.InfoState

class NormeNoOtpViewModel(
    private val phoneVerifier: OtpVerifier,
    private val emailVerifier: OtpVerifier,
    val otpSender: OtpSender,
    val sessionStore: EpisodeResumeRepository,
    val crashReportingService: CrashBackend,
    private val savedStateHandle: SavedStateHandle,
    platformHelper: PlatformHelper,
) : BaseViewModel<NormeNoOTPUIState>(false) {

    companion object {
        private const val OTP_LENGTH = 6

        private const val RESEND_COOLDOWN_MILLIS = 60_000L
    }

    val otpLength = OTP_LENGTH

    /**
     * Remaining cooldown in whole seconds. It starts at 60_000 / 1000 = 60, and each tick stores
     * millisUntilFinished / 1000 with integer division, so 59_500 ms shows as 59.
     */
    internal val resendCooldown = MutableStateFlow(RESEND_COOLDOWN_MILLIS / 1000)
    val resendCooldownState: StateFlow<Long> = resendCooldown

    val resendTimer = ResendTimerState(RESEND_COOLDOWN_MILLIS)

    override fun initialState(): NormeNoOTPUIState {
        val args = z_2.M(savedStateHandle)
        val targetArgs = z_2.M(savedStateHandle)
        // The argument string must equal the value of one OtpType. Any other string makes error
        // throw IllegalStateException while the initial state is built.
        val otpType = OtpType.values().find { it.value == args.otpType }
            ?: error("otpType is invalid")
        val target = targetArgs.target
        // The target fills exactly one of phoneNumber and email, and the other stays null. The
        // verify and resend paths throw if the field their type needs is null.
        val phoneNumber = target.takeIf { otpType == OtpType.PHONE }
        val email = target.takeIf { otpType == OtpType.EMAIL }
        // canResend starts false because the cooldown timer starts in init and only its finish
        // callback sets it to true.
        return NormeNoOTPUIState(
            otp = "",
            otpType = otpType,
            isOtpValid = false,
            verifyAction = null,
            resendAction = null,
            phoneNumber = phoneNumber,
            email = email,
            canResend = false,
            navigationCommand = null
        )
    }

    /**
     * Cancels any running timer and resets the remaining time to the full duration before
     * starting. A second call, as made after each resend, therefore restarts the countdown from 60
     * seconds instead of running two timers.
     */
    internal fun startTimer() {
        resendTimer.timer?.cancel()
        resendTimer.isRunning = false
        resendTimer.remainingMillis = resendTimer.durationMillis
        resendTimer.start(
            { millisUntilFinished ->
                resendCooldown.value = millisUntilFinished / 1000
            },
            {
                resendCooldown.value = 0L
                updateState { copy(canResend = true) }
            }
        )
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this block must stay
     * below resendCooldown and resendTimer, which startTimer uses.
     */
    init {
        // Start automatic cooldown when view model is created
        startTimer()
    }

    /**
     * Cancels the timer so its callbacks stop writing cooldown and canResend after the view model
     * is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        resendTimer.timer?.cancel()
        resendTimer.isRunning = false
    }

    override fun tag(): String {
        return "NormeNoOTPViewModel"
    }

    private fun onVerificationFailure(throwable: Throwable) {
        crashReportingService.reportException(throwable)
        updateState { copy(info = InfoState(commonFailureMessage(throwable))) }
    }

    fun startVerifyingOtp() {
        // Clears the earlier command and message before verifying, so a stale navigation isn't acted
        // on again while this attempt runs and a repeated failure shows its message again.
        updateState { copy(navigationCommand = null, info = null) }
        // Failures, including the null phone or email checks, go to onVerificationFailure, which
        // reports them and sets the failure message (info) the screen shows.
        launchCatching(this, ::onVerificationFailure) {
            // The code is read once here; the branches below read currentState() again for the
            // target.
            val otp = currentState().otp
            val verificationResult = when (currentState().otpType) {
                OtpType.PHONE -> {
                    crashReportingService.log("verifyPhoneOtp: ${currentState()}")
                    val phone = currentState().phoneNumber
                        ?: throw IllegalStateException("Phone number is null")
                    val params = PhoneCodeParams(
                        phoneNumber = phone,
                        code = otp
                    )
                    // The network call runs on the verifier's own dispatcher, and the result comes
                    // back to the launching coroutine.
                    withContext(phoneVerifier.dispatcher) {
                        phoneVerifier.execute(params)
                    }
                }

                OtpType.EMAIL -> {
                    crashReportingService.log("verifyEmailOtp: ${currentState()}")
                    val email = currentState().email
                        ?: throw IllegalStateException("Email is null")
                    val params = EmailCodeParams(
                        email = email,
                        code = otp
                    )
                    withContext(emailVerifier.dispatcher) {
                        emailVerifier.execute(params)
                    }
                }
            }
            crashReportingService.log("OTP Verification Success: $verificationResult ${currentState()}")
            // Each of the four result types maps to one navigation command. Only an existing
            // account carries data, which is the user converted to conflict parameters.
            val nextCommand: OtpNavigationCommand = when (verificationResult) {
                is SuccessfulAuth -> VerificationSucceeded
                is EmailVerificationRequired -> EmailVerificationNeeded
                is ExistingAccountFound -> AccountConflict(PodcastScreens.toAccountConflictTelleTo(verificationResult.user))
                is PhoneVerificationRequired -> PhoneVerificationNeeded
            }
            // navigationCommand was cleared at the start of the call, so it is set again only when
            // verification succeeds.
            updateState {
                copy(navigationCommand = UiEvent(nextCommand))
            }
        }
    }

}
