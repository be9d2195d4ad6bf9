package com.telberia.podcast.jobs

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import analytics2.AnalyticsEventType
import app.auth.AuthNavigator
import app.feature.ParameterizedLocalBroadcaster
import authentication.dialog.AuthenticationDialogFragment
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.app.MainActivity
import com.telberia.podcast.modules.user.authentication.domain.RegistrationBroadcastPayload
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Sign-in (issue 10), the part that runs: a guest's registration broadcast (what AuthNavigator sends for an
 * action that needs an account) opens the sign-in dialog on its multi-auth home. The email and code steps
 * cannot be driven yet: NormeNoHomeFragment, NormeNoEmailFragment and NormeNoOTPVerifyingFragment set an
 * empty Compose content (so does NormeNoOTPVerifyingFragment.renderContent, the code field).
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest : AppHarness() {
    @Test fun registrationBroadcastOpensTheSignInDialog() {
        val controller = main(Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity::class.java))
        AuthNavigator(ParameterizedLocalBroadcaster(controller.get().application))
            .broadcast(RegistrationBroadcastPayload(AnalyticsEventType.Login, "timeline"))
        idle()
        assertEquals(R.id.multiAccountUi, destination(controller))
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val dialog = host.childFragmentManager.fragments.filterIsInstance<AuthenticationDialogFragment>().single()
        val inner = dialog.childFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        assertEquals(R.id.homeScreen, inner.navController.currentDestination?.id)
    }
}
