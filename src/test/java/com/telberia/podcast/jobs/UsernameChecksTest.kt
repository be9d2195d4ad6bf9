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
import com.telberia.podcast.modules.user.authentication.otp_authentication.username.presentation.UsernameFragment
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.app.MainActivity
import com.telberia.podcast.modules.user.authentication.domain.RegistrationBroadcastPayload
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/**
 * The username step's check, reached as SignInTest does (email, mailed code): a taken username shows
 * "This username is already taken" above the step's title (not over it), and a free one typed next clears it (the check's failure and its next run share
 * the state's validateUsernameAction: ErrorHandlerCoroutine 0 -> ValueStateReducer 1, ResetProfileAction).
 */
@RunWith(RobolectricTestRunner::class)
class UsernameChecksTest : AppHarness() {
    /** The sign-in dialog's username step, reached by email as [email] (the email step, then the mailed code). */
    private inner class UsernameStep(email: String) {
        val controller = main(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        val root: View
        val auth: NavHostFragment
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
        init {
            AuthNavigator(ParameterizedLocalBroadcaster(controller.get().application))
                .broadcast(RegistrationBroadcastPayload(AnalyticsEventType.Login, "timeline"))
            idle()
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val dialog = host.childFragmentManager.fragments.filterIsInstance<AuthenticationDialogFragment>().single()
            root = dialog.requireDialog().window!!.decorView
            auth = dialog.childFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
            type(email)
            clickNode(nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Continue" } })
            waitFor { auth.navController.currentDestination?.id == R.id.otpAuthenticationFragment }
            type(backend.otpFor(email)!!)
            waitFor { auth.navController.currentDestination?.id == R.id.usernameFragment }
        }
    }

    /**
     * A returning user (Lina, whose handle is "lina") who sends the step with nothing typed sees "This username is not
     * valid": UsernameViewModel.onUsernameSubmit's no-username branch (ViewModelStateReducer 10) is the first commit's
     * ActionLambda 10 (the field's error, handle_error_invalid), which typing clears.
     */
    @Test fun anEmptyUsernameSentShowsTheInvalidMessage() = with(UsernameStep("lina@example.com")) {
        val step = auth.childFragmentManager.fragments.filterIsInstance<UsernameFragment>().single()
        waitFor { step.viewModel.currentState().userProfile != null }
        nodes().first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }.config[SemanticsActions.OnImeAction].action!!.invoke()
        waitFor { "This username is not valid" in texts() }
        assertTrue("an empty username sent shows ${texts()}", "This username is not valid" in texts())
        type("lina_h")
        assertFalse("a username typed next shows ${texts()}", "This username is not valid" in texts())
    }

    @Test fun aFreeUsernameClearsTheTakenMessage() = with(UsernameStep("nora@example.com")) {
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

    /** At night the step's message lies on the dark sheet: a taken name's is drawn in the night scheme's error colour, not the day's dark red. */
    @Config(qualifiers = "+night")
    @Test fun takenMessageIsReadableAtNight() = with(UsernameStep("nora@example.com")) {
        val taken = "This username is already taken"
        type("lina")
        waitFor { taken in texts() }
        val message = textLuminance(nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == taken } })
        assertTrue("the message's luminance $message", message > 0.2f)
    }

    /** At night the sign-in sheet is dark (the page colour): the username field's hint is laid out light on it, as the email step's. */
    @Config(qualifiers = "+night")
    @Test fun hintIsLightAtNight() = with(UsernameStep("nora@example.com")) {
        waitFor { "username" in texts() }
        val hint = textLuminance(nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "username" } })
        assertTrue("the hint's luminance $hint", hint > 0.5f)
    }
}
