package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
import android.view.WindowManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import app.common.state.FilteredState
import app.support2.SupportUIState
import app.support2.SupportViewModel
import org.robolectric.shadows.ShadowToast
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The support form's check: on the support form (reached as SupportTest does) the view model's rule
 * (SupportViewModel.mapStateValue: neither the title nor the message may be blank) keeps "Submit" disabled
 * while either is empty; with both typed it is enabled (for a guest, nobody signed in, once a contact is typed too).
 */
@RunWith(RobolectricTestRunner::class)
class SupportChecksTest : AppHarness() {
    @Test fun sendNeedsTitleAndMessage() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://channel/c1")))
        openSupportForm(controller)
        assertEquals(R.id.supportFragment, destination(controller))
        fun send(): SemanticsNode {
            var node: SemanticsNode? = nodes(controller).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Submit" } }
            while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
            return node!!
        }
        fun disabled() = send().config.getOrNull(SemanticsProperties.Disabled) != null
        fun type(index: Int, text: String) {
            nodes(controller).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            idle()
        }
        assertTrue("an empty form cannot be sent", disabled())
        type(0, "Playback stops")
        assertTrue("a form without a message cannot be sent", disabled())
        type(2, "The episode stops after a minute.")
        // nobody is signed in: the guest's form also needs a contact (mapStateValue), typed into the field it draws
        assertTrue("a guest's form without a contact cannot be sent", disabled())
        type(1, "nora@example.com")
        assertTrue(nodes(controller).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "nora@example.com" })
        assertFalse("title and message: the form can be sent", disabled())
        type(0, "  ")
        assertTrue("a blank title cannot be sent", disabled())
    }

    /**
     * A user who signed in and logged out through the settings is a guest again: the form asks for a contact (the
     * stored user's key is gone; Firebase's user, which AuthRepository.isSignedIn read, stays after the sign-out).
     */
    @Test fun loggedOutUserIsAskedForAContact() {
        signIn("lina@example.com")
        clickSettingsRow(main(Intent()), "Log out")
        waitFor { !signedIn() }
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://channel/c1")))
        openSupportForm(controller)
        assertTrue("the form asks for a contact", waitFor { nodes(controller).count { it.config.getOrNull(SemanticsActions.SetText) != null } == 3 })
    }

    /** The subject and contact fields are one line (the first commit's feedbackForm passes singleLine true): three typed lines keep the subject's height. */
    @Test fun subjectIsOneLine() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://channel/c1")))
        openSupportForm(controller)
        fun subject() = nodes(controller).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        frame(controller)
        val height = subject().boundsInRoot.height
        subject().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Playback\nstops\nagain"))
        idle()
        frame(controller)
        assertEquals("the subject keeps one line's height", height, subject().boundsInRoot.height)
    }

    /**
     * A send the backend refuses (500) keeps the form, with the view model's failure (SupportErrorCoroutine mode 2's
     * error branch); it had closed the form with the success toast, as the send's catch ran before its completion.
     * The failure's message shows as a toast, as the first commit's feedbackScreen shows the model's error.
     */
    @Test fun refusedSendKeepsTheForm() {
        backend.refuse("PUT", "feedback/{id}", 500)
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://channel/c1")))
        val host = openSupportForm(controller)
        val fields = nodes(controller).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        listOf("Playback stops", "nora@example.com", "The episode stops after a minute.").forEachIndexed { i, text -> fields[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)) }
        idle()
        click(controller, "Submit")
        val viewModel = host.childFragmentManager.fragments.last().javaClass.getMethod("getViewModel").invoke(host.childFragmentManager.fragments.last()) as SupportViewModel
        waitFor { (viewModel.currentState() as SupportUIState).action is FilteredState }
        idle()
        assertEquals(R.id.supportFragment, destination(controller))
        waitFor(10) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Unknown error", ShadowToast.getTextOfLatestToast())
    }

    /**
     * While the form is shown the window does not resize for the keyboard (the first commit's LambdaDispatcher 1 sets
     * SOFT_INPUT_ADJUST_NOTHING); back on the page, the window's earlier mode is back (SupportSoftInputCallback).
     */
    @Test fun formKeepsItsLayoutUnderTheKeyboard() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://channel/c1")))
        val before = controller.get().window.attributes.softInputMode
        openSupportForm(controller)
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING, controller.get().window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST)
        controller.get().onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.channelDetailsFragment, destination(controller))
        assertEquals(before, controller.get().window.attributes.softInputMode)
    }
}
