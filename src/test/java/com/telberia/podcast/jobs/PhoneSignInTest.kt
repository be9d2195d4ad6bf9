package com.telberia.podcast.jobs

import android.content.res.Configuration
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.auth.ui.LoginBottomSheet
import app.screens.PhoneAuthenticationViewModel
import auth.otp.NormeNoOtpViewModel
import com.google.firebase.auth.FirebaseAuth
import com.telberia.podcast.R
import com.telberia.podcast.modules.user.authentication.multi_auth.otp.presentation.NormeNoOTPVerifyingFragment
import com.telberia.podcast.modules.user.authentication.multi_auth.phone.presentation.PhoneAuthenticationFragment
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * Sign-in by phone: the multi-auth home's phone choice (HomeActionSupplier 3) opens the phone step; the
 * number typed after the device's dial code (+1 here) gets a code sent by the backend (auth/phone/otp), and the
 * sent code opens the code check (NormeNoOTPVerifyingFragment) where the code, verified by the backend
 * (auth/phone/verify), signs the user in with that number; once the countdown has ended,
 * its Resend (renderHeader's tap, fed by renderScreen's fourth flag) sends a new code. A malformed number (SessionSource's E.164 rule) sends
 * no code and keeps the phone step; a wrong code keeps the code check, signs nobody in and shows the failure's message.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneSignInTest : MultiAuthSheet() {
    private fun editText(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { editText(g.getChildAt(it)) } }

    /** Types [number] on the phone step and submits it. */
    private fun submitNumber(number: String) {
        editText(root)!!.setText(number)
        idle()
        sheetNodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun views(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    /** The view model of the sheet's step shown by a fragment of class [F]. */
    private inline fun <reified F : Fragment, reified V : ViewModel> stepViewModel(): V {
        val step = views(root).firstNotNullOf { runCatching { FragmentManager.findFragment<Fragment>(it) }.getOrNull() as? F }
        return ViewModelProvider(step)[V::class.java]
    }

    /**
     * The coroutines [viewModel] is running. A number's failed submit leaves no state or message on the phone step (the
     * first commit's handler only reports it to Crashlytics) and a code's only a toast, so a submit is handled once its
     * coroutine has ended.
     */
    private fun running(viewModel: ViewModel) = viewModel.viewModelScope.coroutineContext.job.children.count { it.isActive }

    /** Types [code] on the code check and confirms it (the keyboard's Done). */
    private fun enterCode(code: String) {
        type(code)
        sheetNodes().first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }.config[SemanticsActions.OnImeAction].action!!.invoke()
    }

    @Test fun phoneNumberAndSentCodeSignTheUserIn() {
        val auth = openSheet()
        tap("Continue with phone number")
        assertEquals(R.id.phoneAuthenticationFragment, auth.currentDestination?.id)
        submitNumber("2025550143")
        waitFor { auth.currentDestination?.id == R.id.normeNoOTPVerifyingFragment }
        assertEquals(R.id.normeNoOTPVerifyingFragment, auth.currentDestination?.id)
        // once the countdown has ended, Resend can be tapped and sends a new code, which signs the user in
        repeat(61) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }
        val resend = sheetNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Resend code" } }
        assertFalse("Resend is enabled after the countdown", resend.config.contains(SemanticsProperties.Disabled))
        synchronized(backend.store) { backend.store.otps.remove("+12025550143") }
        tap("Resend code")
        waitFor { backend.otpFor("+12025550143") != null }
        enterCode(backend.otpFor("+12025550143")!!)
        waitFor { FirebaseAuth.getInstance().currentUser != null }
        assertEquals("+12025550143", FirebaseAuth.getInstance().currentUser?.phoneNumber)
    }

    @Test fun malformedNumberOrWrongCodeKeepTheStep() {
        val auth = openSheet()
        tap("Continue with phone number")
        val phone = stepViewModel<PhoneAuthenticationFragment, PhoneAuthenticationViewModel>()
        val settled = running(phone)
        submitNumber("12")
        waitFor { running(phone) <= settled }
        assertEquals(R.id.phoneAuthenticationFragment, auth.currentDestination?.id)
        assertNull(backend.otpFor("+112"))
        submitNumber("2025550143")
        waitFor { auth.currentDestination?.id == R.id.normeNoOTPVerifyingFragment }
        val code = backend.otpFor("+12025550143")!!
        val otp = stepViewModel<NormeNoOTPVerifyingFragment, NormeNoOtpViewModel>()
        val waiting = running(otp)
        enterCode(if (code == "000000") "111111" else "000000")
        waitFor { running(otp) <= waiting }
        assertEquals(R.id.normeNoOTPVerifyingFragment, auth.currentDestination?.id)
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    /** A wrong code shows the failed verify's message (a toast) on the code check; it had shown nothing. */
    @Test fun wrongCodeShowsAMessage() {
        val auth = openSheet()
        tap("Continue with phone number")
        submitNumber("2025550143")
        waitFor { auth.currentDestination?.id == R.id.normeNoOTPVerifyingFragment }
        val code = backend.otpFor("+12025550143")!!
        enterCode(if (code == "000000") "111111" else "000000")
        waitFor(step = { sheetNodes() }) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Unknown error", ShadowToast.getTextOfLatestToast())
    }

    /** A Resend whose code is not sent keeps Resend available (the first commit's resendOtp restarts the countdown only after the send). */
    @Test fun failedResendKeepsResendAvailable() {
        val auth = openSheet()
        tap("Continue with phone number")
        submitNumber("2025550143")
        waitFor { auth.currentDestination?.id == R.id.normeNoOTPVerifyingFragment }
        repeat(61) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }
        val otp = stepViewModel<NormeNoOTPVerifyingFragment, NormeNoOtpViewModel>()
        val waiting = running(otp)
        backend.refuse("POST", "auth/phone/otp", 500)
        tap("Resend code")
        waitFor { running(otp) <= waiting }
        val resend = sheetNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Resend code" } }
        assertFalse("Resend is enabled after a failed resend", resend.config.contains(SemanticsProperties.Disabled))
    }

    /** A rotation keeps the phone step working: the sheet comes back on it and a number sent there reaches the code check. */
    @Test fun rotatedSheetKeepsThePhoneStep() {
        openSheet()
        tap("Continue with phone number")
        activity.configurationChange(Configuration(activity.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        repeat(5) { idle() }
        val sheet = activity.get().supportFragmentManager.findFragmentByTag("NormeNoDialogFragment") as LoginBottomSheet
        root = sheet.requireDialog().window!!.decorView
        val auth = (sheet.childFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
        assertEquals(R.id.phoneAuthenticationFragment, auth.currentDestination?.id)
        submitNumber("2025550143")
        waitFor { auth.currentDestination?.id == R.id.normeNoOTPVerifyingFragment }
        assertEquals(R.id.normeNoOTPVerifyingFragment, auth.currentDestination?.id)
    }

    /** Back (the key, as the sheet's dialog gets it) on the phone step returns to the sheet's home; it had closed the sheet. */
    @Test fun backOnThePhoneStepReturnsToTheSheetHome() {
        val auth = openSheet()
        tap("Continue with phone number")
        val dialog = (activity.get().supportFragmentManager.findFragmentByTag("NormeNoDialogFragment") as LoginBottomSheet).requireDialog()
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
        assertTrue(dialog.isShowing)
        assertEquals(R.id.homeScreen, auth.currentDestination?.id)
    }
}
