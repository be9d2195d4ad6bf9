/*
 * Keeps the phone sign-in screen state and sends the verification code request. Initial state
 * comes from the device's country and dial code. sendVerificationCode reads the current number and
 * country from state, runs the session request on the session's dispatcher, and stores the
 * returned string through a state mapper. Any failure goes to onCodeSendFailure, which clears the
 * send action.
 */
package app.screens

import accountsettings.StateMapper

import androidx.media3.session.l0_2

import app.analytics.CrashBackend
import app.auth.verification.PhoneCodeNameParams
import app.auth.verification.SessionRequestContinuation
import app.common.BaseViewModel
import app.device.CountryCodeResolver
import app.media.MediaAdapter
import app.player.ui2.UpdateStateDispatcher
import app.ui.compose2.PodcastScreens

import concurrency.CoroutineLauncher
import dispatchers.CoroutineDispatchers
import navigation.ThemeLocals
import app.analytics.AnalyticsTracker as AnalyticsClient

/**
 * ViewModel for [PhoneAuthenticationFragment] corresponding screen.
 */
class PhoneAuthenticationViewModel(
  val session: l0_2,
  val userDevice: CountryCodeResolver,
  val crashReportingService: CrashBackend,
  val analytics: AnalyticsClient,
  val navigator: MediaAdapter
) : BaseViewModel<PhoneUIState>(false) {
  override val tag: String = "PhoneAuthenticationVM"

  /**
   * The dial code is "+" followed by the code that phoneCodeFor gives for the resolved country.
   * For example, "44" becomes "+44". The name code is resolved a second time for CountryInfo. The
   * excluded list is built by singletonListOf from "IL".
   */
  override fun initialState(): PhoneUIState {
    val countryCode = userDevice.resolveCountryCode()
    val email = "+" + userDevice.coroutineScope.phoneCodeFor(countryCode)
    val userCountryCode = userDevice.resolveCountryCode()
    val countryInfo = CountryInfo(email, userCountryCode)
    val listOfNotNull = PodcastScreens.singletonListOf("IL")
    return PhoneUIState(
      phoneNumber = null,
      countryInfo = countryInfo,
      sendCodeAction = null,
      redirectToVerifyPhone = null,
      redirectToRoot = null,
      isValidPhoneNumber = false,
      excludedCountries = listOfNotNull
    )
  }

  override fun tag(): String = tag
  /**
   * The state is updated before the launch, so it changes at once, before the request finishes.
   */
  fun sendVerificationCode() {
    updateStateInternal(
      isFullScreenLoading = false,
      updateState = UpdateStateDispatcher(16)
    )

    // ::onCodeSendFailure is passed as the failure handler, so errors raised in the block end
    // there.
    ThemeLocals.launchSafely(this, ::onCodeSendFailure) {
      val sessionUser = session
      // The state is read inside the launched block, so it uses the values current when the block
      // runs, not when the method was called.
      val phoneUiState = currentState() as PhoneUIState
      val phoneCode = phoneUiState.countryInfo.phoneCode
      // Full number: dial code followed by the typed number
      val phoneNumber = phoneCode + phoneUiState.phoneNumber
      val codeName = (currentState() as PhoneUIState).countryInfo.codeName
      val request = PhoneCodeNameParams(phoneNumber, codeName)
      // The request runs on the dispatcher taken from the session's d field.
      // SessionRequestContinuation is given both the session and the number/name-code params.
      val response = CoroutineLauncher.withDispatcher(
        sessionUser.d as CoroutineDispatchers,
        SessionRequestContinuation(sessionUser, request)
      )
      val result = response as String

      // The response string is handed to StateMapper, which produces the next state.
      updateStateInternal(
        isFullScreenLoading = false,
        updateState = StateMapper(result, 14)
      )
    }
  }

  /** A failed code request: reported to crash reporting, and the send action stops (the button is usable again). */
  fun onCodeSendFailure(throwable: Throwable) {
    crashReportingService.recordException2(throwable)
    // Only sendCodeAction is cleared. The number, country and validity flag stay as they were.
    updateStateInternal(false) { state -> (state as PhoneUIState).copy(sendCodeAction = null) }
  }
}
