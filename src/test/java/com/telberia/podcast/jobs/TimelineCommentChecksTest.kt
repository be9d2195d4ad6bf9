package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * "Add to timeline" for a guest. The audio article page's guest branch (DispatchingLambda 16) and the episode page's
 * (LambdaDispatcher 18, through the view model's login events) ask for sign-in; the audiobook page's (MultiLambda 14)
 * only logs analytics. The editor takes 1 to 2400 characters.
 */
@RunWith(RobolectricTestRunner::class)
class TimelineCommentChecksTest : AppHarness() {
    /** With nobody signed in, the article page's "Add to timeline" opens the sign-in prompt, not the comment editor. */
    @Test fun guestAddToTimelineOnAnArticleOpensTheSignInPrompt() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://audio_article/201")))
        waitFor(step = { frame(controller) }) { "Add to timeline" in texts(controller) }
        click(controller, "Add to timeline")
        waitFor { destination(controller) == R.id.multiAccountUi }
        assertEquals(R.id.multiAccountUi, destination(controller))
    }

    /** With nobody signed in, the audiobook page's "Add to timeline" opens no comment editor (its guest branch only logs). */
    @Test fun guestAddToTimelineOnAnAudiobookOpensNoEditor() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://audiobook/101")))
        waitFor(step = { frame(controller) }) { "Add to timeline" in texts(controller) }
        click(controller, "Add to timeline")
        repeat(20) { frame(controller) }
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        assertNull(host.childFragmentManager.findFragmentByTag("AddTimelineCommentDialogFragment"))
    }

    /** With nobody signed in, the episode page's "Add to timeline" (its login event, collected by the page) opens the sign-in prompt. */
    @Test fun guestAddToTimelineOnAnEpisodeOpensTheSignInPrompt() {
        val controller = episodePage("e1", "Why the sky is blue")
        waitFor(step = { frame(controller) }) { "Add to timeline" in texts(controller) }
        click(controller, "Add to timeline")
        waitFor { destination(controller) == R.id.multiAccountUi }
        assertEquals(R.id.multiAccountUi, destination(controller))
    }

    /**
     * The backend is gone when Lina, a returning user (her account a day old), posts from the editor (the article page's
     * "Add to timeline"): the editor shows the failed post's message.
     */
    @Test fun failedPostShowsTheFailureMessage() {
        signIn("lina@example.com")
        ageAccount()
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://audio_article/201")))
        val dialog = openCommentEditor(controller, "Add to timeline")
        fun nodes() = nodesIn(dialog.requireDialog().window!!.decorView)
        fun texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Worth a late ride"))
        waitFor { editorPost(dialog).config.getOrNull(SemanticsProperties.Disabled) == null }
        backend.stop()
        editorPost(dialog).config[SemanticsActions.OnClick].action!!.invoke()
        val message = controller.get().getString(R.string.network_error)
        waitFor { message in texts() }
        assertTrue("the editor shows ${texts()}", message in texts())
    }

    /** The editor's rule (the first commit's EventReducer 2): a comment of 1 to 2400 characters can be posted; the field takes no more. */
    @Test fun commentOverTheLimitCannotBePosted() {
        signIn("lina@example.com")
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://audio_article/201")))
        val dialog = openCommentEditor(controller, "Add to timeline")
        fun nodes() = nodesIn(dialog.requireDialog().window!!.decorView)
        fun postDisabled() = editorPost(dialog).config.getOrNull(SemanticsProperties.Disabled) != null
        fun type(text: String) { nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)) }
        type("ب".repeat(2400))
        assertTrue("2400 characters can be posted", waitFor { !postDisabled() })
        type("ب".repeat(2401))
        repeat(10) { idle() }
        // The first commit's comment field (LambdaDispatcher 0) drops an edit beyond 2400 characters: the text stays.
        assertEquals("the field keeps 2400 characters", 2400, nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsProperties.EditableText].text.length)
    }
}
