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
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import analytics2.AnalyticsEventType
import app.auth.AuthNavigator
import app.feature.ParameterizedLocalBroadcaster
import authentication.dialog.AuthenticationDialogFragment
import com.google.firebase.auth.FirebaseAuth
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.app.MainActivity
import com.telberia.podcast.modules.user.authentication.domain.RegistrationBroadcastPayload
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Choose a username (issue 10): once the email sign-in's code is accepted, the code step goes on to the username step
 * (OtpFragment's verified state runs PremiumActionReference 11, action_otpFragment_to_usernameFragment); a username
 * typed there and sent with the keyboard's action key is saved to the signed-in user's profile (PUT profile). A
 * username someone else has (profile/check-username answers false) shows the step's own message.
 */
@RunWith(RobolectricTestRunner::class)
class UsernameStepTest : AppHarness() {
    private lateinit var root: View

    private fun openSignIn(): NavController {
        val controller = main(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        AuthNavigator(ParameterizedLocalBroadcaster(controller.get().application))
            .broadcast(RegistrationBroadcastPayload(AnalyticsEventType.Login, "timeline"))
        idle()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val dialog = host.childFragmentManager.fragments.filterIsInstance<AuthenticationDialogFragment>().single()
        root = dialog.requireDialog().window!!.decorView
        return (dialog.childFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
    }

    private fun dialogNodes(): List<SemanticsNode> {
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        idle()
        return nodesIn(root)
    }

    private fun dialogTexts() = dialogNodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    private fun type(text: String) {
        dialogNodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    private fun tap(text: String) {
        var node: SemanticsNode? = dialogNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Signs in by email as [email] (the email step, then the mailed code) and waits for the step after the code. */
    private fun signInByEmail(email: String): NavController {
        val auth = openSignIn()
        type(email)
        tap("Continue")
        repeat(200) { if (auth.currentDestination?.id != R.id.otpAuthenticationFragment) idle() }
        type(backend.otpFor(email)!!)
        repeat(200) { if (auth.currentDestination?.id != R.id.usernameFragment) idle() }
        return auth
    }

    /** The keyboard's action key on the username field. */
    private fun submit() {
        dialogNodes().first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }.config[SemanticsActions.OnImeAction].action!!.invoke()
    }

    private fun savedName(email: String) = backend.store.users.values.first { it["email"]?.jsonPrimitive?.content == email }["name"]?.jsonPrimitive?.content

    @Test fun signedInUserChoosesAUsername() {
        val auth = signInByEmail("nora@example.com")
        assertEquals("nora@example.com", FirebaseAuth.getInstance().currentUser?.email)
        assertEquals(R.id.usernameFragment, auth.currentDestination?.id)
        assertTrue("username step shows ${dialogTexts()}", "Choose a username" in dialogTexts())
        type("nora_k")
        repeat(20) { idle() }
        submit()
        repeat(100) { if (savedName("nora@example.com") != "nora_k") idle() }
        assertEquals("nora_k", savedName("nora@example.com"))
    }

    @Test fun takenUsernameShowsTheMessage() {
        signInByEmail("nora@example.com")
        type("lina")
        repeat(100) { if ("This username is already taken" !in dialogTexts()) idle() }
        assertTrue("a taken username shows ${dialogTexts()}", "This username is already taken" in dialogTexts())
    }
}
