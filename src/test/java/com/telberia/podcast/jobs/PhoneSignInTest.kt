package com.telberia.podcast.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.auth.FirebaseAuth
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Sign-in by phone (issue 10): the multi-auth home's phone choice (HomeActionSupplier 3) opens the phone step; the
 * number typed after the device's dial code (+1 here) gets a code sent by the backend (auth/phone/otp), and the
 * sent code opens the code check (NormeNoOTPVerifyingFragment) where the code, verified by the backend
 * (auth/phone/verify), signs the user in with that number.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneSignInTest : MultiAuthSheet() {
    private fun editText(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { editText(g.getChildAt(it)) } }

    @Test fun phoneNumberAndSentCodeSignTheUserIn() {
        val auth = openSheet()
        tap("Continue with phone number")
        assertEquals(R.id.phoneAuthenticationFragment, auth.currentDestination?.id)
        editText(root)!!.setText("2025550143")
        idle()
        sheetNodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(200) { if (auth.currentDestination?.id != R.id.normeNoOTPVerifyingFragment) idle() }
        assertEquals(R.id.normeNoOTPVerifyingFragment, auth.currentDestination?.id)
        type(backend.otpFor("+12025550143")!!)
        sheetNodes().first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }.config[SemanticsActions.OnImeAction].action!!.invoke()
        repeat(200) { if (FirebaseAuth.getInstance().currentUser == null) idle() }
        assertEquals("+12025550143", FirebaseAuth.getInstance().currentUser?.phoneNumber)
    }
}
