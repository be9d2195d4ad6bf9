package com.telberia.podcast.jobs

import androidx.navigation.fragment.NavHostFragment
import app.auth.ui.LoginBottomSheet
import app.auth5.GoogleSignInData
import com.telberia.podcast.R
import com.telberia.podcast.modules.user.authentication.multi_auth.home.presentation.NormeNoHomeFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Google sign-in: the multi-auth home's Google choice (HomeActionSupplier 2) runs the social sign-in
 * (SignInCoroutine). No Google account is handed to it here (the build has no credential request: nothing sets the
 * use case's credentials provider), so the sign-in fails and the home shows the code's own failure message
 * (BaseViewModel.actionFailureMessage: unknown_error). With an account handed in (as Credential Manager would) and the
 * backend refusing it with a 400 and a message, the home shows the backend's message (SignInCoroutine's LocalizedError
 * branch: mapHttpException's LocalizedApiError is that class).
 */
@RunWith(RobolectricTestRunner::class)
class GoogleSignInTest : MultiAuthSheet() {
    @Test fun googleChoiceWithoutAnAccountShowsTheFailure() {
        openSheet()
        tap("Continue with Google")
        val message = RuntimeEnvironment.getApplication().getString(R.string.unknown_error)
        waitFor { message in sheetTexts() }
        assertTrue("home shows ${sheetTexts()}", message in sheetTexts())
        val host = activity.get().supportFragmentManager.findFragmentByTag("NormeNoDialogFragment") as LoginBottomSheet
        val home = (host.childFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).childFragmentManager.fragments.filterIsInstance<NormeNoHomeFragment>().single()
        home.authViewModel.signInUseCase.credentialsProvider = { GoogleSignInData("token", "nora@example.com") }
        backend.refuse("POST", "auth/google", 400)
        tap("Continue with Google")
        waitFor { "Refused" in sheetTexts() }
        assertTrue("home shows ${sheetTexts()}", "Refused" in sheetTexts())
    }
}
