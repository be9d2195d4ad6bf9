package com.telberia.podcast.jobs

import com.telberia.podcast.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Google sign-in (issue 10): the multi-auth home's Google choice (HomeActionSupplier 2) runs the social sign-in
 * (SignInCoroutine). No Google account is handed to it here (the build has no credential request: nothing sets the
 * use case's credentials provider), so the sign-in fails and the home shows the code's own failure message
 * (BaseViewModel.actionFailureMessage: unknown_error).
 */
@RunWith(RobolectricTestRunner::class)
class GoogleSignInTest : MultiAuthSheet() {
    @Test fun googleChoiceWithoutAnAccountShowsTheFailure() {
        openSheet()
        tap("Continue with Google")
        val message = RuntimeEnvironment.getApplication().getString(R.string.unknown_error)
        waitFor { message in sheetTexts() }
        assertTrue("home shows ${sheetTexts()}", message in sheetTexts())
    }
}
