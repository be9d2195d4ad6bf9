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
import com.telberia.podcast.modules.user.authentication.domain.RegistrationBroadcastPayload
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The sign-in dialog's check: its language toggle (the ComposeView AuthenticationDialogFragment adds over its nav host)
 * does not cover the email step's field; it had lain over the field's start. At night the field's text is light. With
 * the backend down, sending the code shows the step's failure message. The field's action key sends the address as Continue does.
 */
@RunWith(RobolectricTestRunner::class)
class SignInChecksTest : AppHarness() {
    @Test fun languageToggleLeavesTheEmailFieldFree() {
        val root = openEmailStep()
        val nodes = nodesIn(root)
        val field = nodes.first { it.config.getOrNull(SemanticsActions.SetText) != null }.boundsInWindow
        var toggle = nodes.first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "العربية" } }
        while (toggle.config.getOrNull(SemanticsActions.OnClick) == null) toggle = toggle.parent!!
        assertFalse("toggle ${toggle.boundsInWindow} over field $field", toggle.boundsInWindow.overlaps(field))
    }

    /** At night the sheet is dark (the page colour): the email step's hint and the address typed in its field are drawn light on it. */
    @Config(qualifiers = "+night")
    @Test fun nightEmailFieldTextIsLight() {
        val root = openEmailStep()
        val hint = textLuminance(nodesIn(root).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Email address" } })
        assertTrue("the hint's luminance $hint", hint > 0.5f)
        nodesIn(root).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("nora@example.com"))
        idle()
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        idle()
        val light = textLuminance(nodesIn(root).first { it.config.getOrNull(SemanticsActions.SetText) != null })
        assertTrue("the typed address's luminance $light", light > 0.5f)
    }

    /** The empty email field reads "Email address", the first commit's hint for it (EmailFragment.EmailContent, 0x7f13038d), not the step's title text. */
    @Test fun emailFieldHintIsTheAddressLabel() {
        val texts = nodesIn(openEmailStep()).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue("the email step shows $texts", "Email address" in texts)
    }

    /** The email step is titled and says what the address is for, above its field and Continue, as the first commit's EmailContent draws it. */
    @Test fun emailStepShowsItsTitleAndDescription() {
        val nodes = nodesIn(openEmailStep())
        val texts = nodes.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue("the email step shows $texts", "Enter your email" in texts && "We will send a verification code to this email" in texts)
        assertTrue("Continue has room", nodes.first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Continue" } }.boundsInRoot.height > 0f)
    }

    /** With the backend down, Continue shows the email step's failure message (its catch had crashed on the collector). */
    @Test fun sendCodeWithTheBackendDownShowsTheMessage() {
        val root = openEmailStep()
        nodesIn(root).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("nora@example.com"))
        idle()
        backend.stop()
        clickNode(nodesIn(root).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Continue" } })
        val message = root.context.getString(R.string.network_error)
        fun shown(): Boolean {
            root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
            return nodesIn(root).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == message } }
        }
        assertTrue("the email step shows the failure message", waitFor(30) { shown() })
    }

    /** The keyboard's action key on the email field (Next, as the first commit's field sets it) asks for the code, as Continue does. */
    @Test fun emailFieldsActionKeySendsTheCode() {
        val root = openEmailStep()
        nodesIn(root).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("nora@example.com"))
        idle()
        nodesIn(root).first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }.config[SemanticsActions.OnImeAction].action!!.invoke()
        assertTrue("the code is asked for: ${backend.requestLog.filter { it.startsWith("POST auth") }}", waitFor(30) { backend.otpFor("nora@example.com") != null })
    }

    /** A wrong code's message shows as the first commit's ToastMessage does, a toast; it had been drawn over the code step's title. */
    @Test fun wrongCodeMessageLeavesTheTitleFree() {
        val root = openEmailStep()
        fun drawn() = drawn(root)
        drawn().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("nora@example.com"))
        clickNode(drawn().first { shows(it, "Continue") })
        waitFor { drawn().any { shows(it, "Enter the code we sent you") } }
        val code = backend.otpFor("nora@example.com")!!
        drawn().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(if (code == "000000") "111111" else "000000"))
        waitFor(30) { ShadowToast.getTextOfLatestToast() != null || drawn().any { shows(it, "An error has occurred") } }
        assertTrue("drawn over the code step's title: ${over(root, "Enter the code we sent you")}", over(root, "Enter the code we sent you").isEmpty())
        assertEquals("An error has occurred", ShadowToast.getTextOfLatestToast())
    }

    /** Continue with no address shows the step's message as a toast (ShowMessage), where it had been drawn over the step's title. */
    @Test fun emptyAddressMessageLeavesTheTitleFree() {
        val root = openEmailStep()
        clickNode(drawn(root).first { shows(it, "Continue") })
        waitFor(30) { ShadowToast.getTextOfLatestToast() != null || over(root, "Enter your email").isNotEmpty() }
        assertTrue("drawn over the email step's title: ${over(root, "Enter your email")}", over(root, "Enter your email").isEmpty())
        assertEquals(root.context.getString(R.string.error_generic), ShadowToast.getTextOfLatestToast())
    }

    private fun drawn(root: View): List<SemanticsNode> { root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))); idle(); return nodesIn(root) }
    private fun shows(n: SemanticsNode, text: String) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }

    /** The texts drawn over the step's [title]. */
    private fun over(root: View, title: String): List<Any> {
        val nodes = drawn(root)
        val box = nodes.first { shows(it, title) }.boundsInWindow
        return nodes.filter { it.config.contains(SemanticsProperties.Text) && !shows(it, title) && it.boundsInWindow.overlaps(box) }.map { it.config[SemanticsProperties.Text] }
    }

    /** Opens the sign-in dialog at its email step (as a guest's sign-in request does); the dialog window's drawn root. */
    private fun openEmailStep(): View {
        val controller = main(Intent(RuntimeEnvironment.getApplication(), com.telberia.podcast.modules.app.MainActivity::class.java))
        AuthNavigator(ParameterizedLocalBroadcaster(controller.get().application))
            .broadcast(RegistrationBroadcastPayload(AnalyticsEventType.Login, "timeline"))
        idle()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val root = host.childFragmentManager.fragments.filterIsInstance<AuthenticationDialogFragment>().single().requireDialog().window!!.decorView
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        idle()
        return root
    }
}
