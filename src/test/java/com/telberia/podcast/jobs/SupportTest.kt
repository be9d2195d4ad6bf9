package com.telberia.podcast.jobs

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.telberia.podcast.AppHarness
import androidx.navigation.fragment.NavHostFragment
import com.telberia.podcast.R
import com.telberia.podcast.modules.app.MainActivity
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/**
 * Support: the channel page (its deep link, channel c1) opens the support form with its own
 * navigateToSupportFragment (the call its music-removal prompt's "Contact us" makes); the title and message typed
 * into the form (and, nobody being signed in, the guest's contact) and "Submit" reach the backend's feedback, and the
 * screen closes.
 */
@RunWith(RobolectricTestRunner::class)
class SupportTest : AppHarness() {
    @Test fun sendFeedbackReachesTheBackend() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://channel/c1")))
        assertEquals(R.id.channelDetailsFragment, destination(controller))
        val host = openSupportForm(controller)
        assertEquals(R.id.supportFragment, destination(controller))
        // the first commit's feedbackForm labels: the subject's and the problem's hints (the fields had none)
        assertShows(controller, "Subject", "support form"); assertShows(controller, "Describe the problem", "support form")
        // the fields in the first commit's feedbackForm order (UiHelpers.kt:2238-2262): subject, contact, message
        val hints = listOf("Subject", "Email or phone number", "Describe the problem"); frame(controller)
        assertEquals(hints, nodes(controller).filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text in hints } }
            .sortedBy { it.boundsInRoot.top }.map { n -> n.config[SemanticsProperties.Text].single().text })
        val fields = nodes(controller).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Playback stops"))
        fields[2].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("The episode stops after a minute."))
        fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("nora@example.com"))
        idle()
        attachImage(controller, host)
        click(controller, "Submit")
        waitFor { backend.store.feedback.isNotEmpty() && backend.store.feedbackImages.isNotEmpty() }
        val sent = backend.store.feedback.values.single() as JsonObject
        assertEquals(JsonPrimitive("Playback stops"), sent["title"])
        assertEquals(JsonPrimitive("The episode stops after a minute."), sent["message"])
        assertEquals(JsonPrimitive("problem"), sent["category"])
        assertEquals(JsonPrimitive("nora@example.com"), sent["contact_info"])
        assertEquals(1, backend.store.feedbackImages[backend.store.feedback.keys.single()]!!.size)
        waitFor { destination(controller) != R.id.supportFragment }
        assertEquals(R.id.channelDetailsFragment, destination(controller))
    }

    /** Picks an image through the form's add control (the clickable below the message field, before Submit). */
    private fun attachImage(controller: ActivityController<MainActivity>, host: NavHostFragment) {
        frame(controller)
        val form = nodesIn(host.childFragmentManager.primaryNavigationFragment!!.requireView())
        val message = form.filter { it.config.getOrNull(SemanticsActions.SetText) != null }.maxBy { it.boundsInRoot.top }
        clickNode(form.firstOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.boundsInRoot.top >= message.boundsInRoot.bottom &&
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().none { it.text == "Submit" } }, "the form has no add control")
        idle()
        val activity = shadowOf(controller.get())
        val picked = Uri.parse("content://com.example.gallery/images/1")
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(controller.get().contentResolver).registerInputStream(picked, ByteArrayInputStream(png.toByteArray()))
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
        idle()
    }

    /** A picked image shows in the form's attachment row as the image, not as its address (the first commit's feedbackForm draws the row with e_2.g). */
    @Test fun attachedImageIsNotShownAsItsAddress() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://channel/c1")))
        attachImage(controller, openSupportForm(controller))
        frame(controller)
        assertEquals(emptyList<String>(), texts(controller).filter { "content://" in it })
    }

    /** The form's title is its top bar's: "Contact us" shows once (the first commit's feedbackForm draws none of its own). */
    @Test fun titleShowsOnce() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://channel/c1")))
        openSupportForm(controller)
        assertShows(controller, "Submit", "the support form")
        assertEquals(listOf("Contact us"), texts(controller).filter { it == "Contact us" })
    }

    /** The form's category chips: "Idea" picked before sending goes with the feedback as its category. */
    @Test fun pickedCategoryGoesWithTheFeedback() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://channel/c1")))
        openSupportForm(controller)
        click(controller, "Idea")
        val fields = nodes(controller).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Sleep timer"))
        fields[2].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("A timer that stops at the end of a chapter."))
        fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("nora@example.com"))
        idle()
        click(controller, "Submit")
        waitFor { backend.store.feedback.isNotEmpty() }
        assertEquals(JsonPrimitive("idea"), (backend.store.feedback.values.single() as JsonObject)["category"])
    }

    /**
     * The form opened over a linked page (the activity's launch link) stays when the activity is created again (a
     * rotation): the launch link is not opened once more over it, and Back returns to the page.
     */
    @Test fun recreatedActivityKeepsTheForm() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://channel/c1")))
        openSupportForm(controller)
        controller.configurationChange(Configuration(controller.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        repeat(5) { idle() }
        assertEquals(R.id.supportFragment, destination(controller))
        controller.get().onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.channelDetailsFragment, destination(controller))
    }

    /** At night (the theme's dark page) the fields' hints are laid out light: "Subject" had Material's light-scheme hint colour, dark on the page. */
    @Config(qualifiers = "+night")
    @Test fun hintsAreLightAtNight() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://channel/c1")))
        openSupportForm(controller)
        waitFor(step = { frame(controller) }) { "Subject" in texts(controller) }
        val hint = textLuminance(nodes(controller).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Subject" } })
        assertTrue("the hint's luminance $hint", hint > 0.5f)
    }

    /** On a small phone the form's Submit, below the window's height, is laid out and brought into view by scrolling the form. */
    @Test @Config(qualifiers = "w320dp-h480dp") fun submitIsReachableOnASmallPhone() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://channel/c1")))
        openSupportForm(controller)
        assertShows(controller, "Submit", "the support form")
        fun submit() = nodes(controller).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Submit" } }
        assertTrue("Submit is laid out with a height: ${submit().size}", submit().size.height > 0)
        scrollDown(controller, 2000f)
        waitFor(10, step = { frame(controller) }) { submit().boundsInWindow.height > 0f }
        assertTrue("Submit is in view after scrolling: ${submit().boundsInWindow}", submit().boundsInWindow.height > 0f)
    }
}
