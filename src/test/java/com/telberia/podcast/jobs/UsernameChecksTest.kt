package com.telberia.podcast.jobs

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import analytics2.AnalyticsEventType
import app.auth.AuthNavigator
import app.feature.ParameterizedLocalBroadcaster
import authentication.dialog.AuthenticationDialogFragment
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.app.MainActivity
import com.telberia.podcast.modules.user.authentication.domain.RegistrationBroadcastPayload
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The username step's check (issue 10), reached as SignInTest does (email, mailed code): a taken username shows
 * "This username is already taken" above the step's title (not over it), and a free one typed next clears it (the check's failure and its next run share
 * the state's validateUsernameAction: ErrorHandlerCoroutine 0 -> ValueStateReducer 1, ResetProfileAction).
 */
@RunWith(RobolectricTestRunner::class)
class UsernameChecksTest : AppHarness() {
    @Test fun aFreeUsernameClearsTheTakenMessage() {
        val controller = main(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        AuthNavigator(ParameterizedLocalBroadcaster(controller.get().application))
            .broadcast(RegistrationBroadcastPayload(AnalyticsEventType.Login, "timeline"))
        idle()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val dialog = host.childFragmentManager.fragments.filterIsInstance<AuthenticationDialogFragment>().single()
        val root: View = dialog.requireDialog().window!!.decorView
        val auth = (dialog.childFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
        fun nodes(): List<SemanticsNode> {
            root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
            idle()
            return nodesIn(root)
        }
        fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        fun type(text: String) {
            nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            idle()
        }
        type("nora@example.com")
        clickNode(nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Continue" } })
        waitFor { auth.currentDestination?.id == R.id.otpAuthenticationFragment }
        type(backend.otpFor("nora@example.com")!!)
        waitFor { auth.currentDestination?.id == R.id.usernameFragment }
        val taken = "This username is already taken"
        type("lina")
        waitFor { taken in texts() }
        assertTrue("a taken username shows ${texts()}", taken in texts())
        fun bounds(text: String) = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.boundsInRoot
        assertTrue("the message ${bounds(taken)} stands above the title ${bounds("Choose a username")}", bounds(taken).bottom <= bounds("Choose a username").top)
        type("nora_k")
        waitFor { taken !in texts() }
        assertFalse("a free username typed next shows ${texts()}", taken in texts())
    }
}
