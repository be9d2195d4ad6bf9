package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
import app.actions2.DraftEditorDialogFragment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * Writing a comment to the timeline: on the Timeline tab, "Write a comment…" opens the comment editor
 * (AddTimelineCommentDialogFragment, FragmentCallbackAdapter 12, with no draft) whose CommentViewModel comes from the
 * graph; its Post button stays disabled while the comment is empty and is enabled once text is typed.
 */
@RunWith(RobolectricTestRunner::class)
class TimelineCommentTest : AppHarness() {
    @Test fun writeACommentOpensTheEditor() {
        signIn("lina@example.com")
        val controller = main(Intent())
        bottomTab(controller, R.id.timelineFeedsFragment)
        assertEquals(R.id.timelineFeedsFragment, destination(controller))
        val dialog = openCommentEditor(controller, "Write a comment…")
        fun nodes() = nodesIn(dialog.requireDialog().window!!.decorView)
        fun post() = editorPost(dialog)
        // an empty comment cannot be posted
        assertTrue(post().config.getOrNull(SemanticsProperties.Disabled) != null)
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Listening to this today"))
        waitFor { post().config.getOrNull(SemanticsProperties.Disabled) == null }
        assertFalse(post().config.getOrNull(SemanticsProperties.Disabled) != null)
        assertEquals("Listening to this today", dialog.viewModel.currentState().comment.text)
        // cleared again, it cannot be posted
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(""))
        assertTrue("Post is disabled once the comment is cleared", waitFor { post().config.getOrNull(SemanticsProperties.Disabled) != null })
    }

    /**
     * "Add to timeline" on an episode's page (its CommentAction through LambdaDispatcher 18, state
     * onAddCommentToTimeline, LambdaDispatcher 17) opens the editor with the episode as its draft; Post stores the
     * comment on the episode on the backend.
     */
    @Test fun addToTimelineFromAnEpisodePostsItsDraft() {
        val controller = clickOnTheTimelineTab("Why the sky is blue", "Why the sky is blue")
        addToTimeline(controller, "e1", "A draft worth sharing")
    }

    /**
     * The same on an audio article's page (its AddCommentOption through DispatchingLambda 16, then 15); the Timeline
     * tab then lists the post.
     */
    @Test fun addToTimelineFromAnArticlePostsItsDraft() {
        signIn("lina@example.com")
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://audio_article/201")))
        assertEquals(R.id.articleDetailsFragment, destination(controller))
        // the editor's header shows the article's cover and, under its name, its author (it had the publisher id as the
        // image and the image address as the line)
        addToTimeline(controller, "201", "Worth a late ride") { dialog, texts ->
            assertEquals("https://img.example/r201.png", dialog.viewModel.currentState().selectedDraftItem?.image)
            assertTrue("the header shows the author", "Omar Saleh" in texts)
            assertFalse("the header shows no image address", "https://img.example/r201.png" in texts)
        }
        // the timeline, opened afresh, lists the post
        bottomTab(controller, R.id.timelineFeedsFragment)
        waitFor(step = { frame(controller) }) { "Worth a late ride" in texts(controller) }
        assertTrue("the timeline lists the post", "Worth a late ride" in texts(controller))
    }

    /** The same on an audiobook's page (its AddTimelineCommentOption through MultiLambda 14, then 13); the header has the book's cover. */
    @Test fun addToTimelineFromAnAudiobookPostsItsDraft() {
        signIn("lina@example.com")
        ageAccount() // a returning user's account, a day old
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://audiobook/101")))
        addToTimeline(controller, "101", "Halfway through and hooked") { dialog, _ ->
            assertEquals("https://img.example/b101.png", dialog.viewModel.currentState().selectedDraftItem?.image)
        }
    }

    /** The editor's header names its draft once: the draft's cover is not described by the name the header shows beside it. */
    @Test fun draftHeaderNamesTheEpisodeOnce() {
        signIn("lina@example.com")
        val dialog = openCommentEditor(mainThenLink("audioapp://episode/e1"), "Add to timeline")
        val named = nodesIn(dialog.requireDialog().window!!.decorView).flatMap { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        }
        assertEquals(listOf("Why the sky is blue"), named.filter { it == "Why the sky is blue" })
    }

    /** Clicks the page's "Add to timeline", checks the editor's draft is [id] (and its [header]), types [text], posts, and waits for the backend to have it. */
    private fun addToTimeline(controller: ActivityController<MainActivity>, id: String, text: String,
                              header: (DraftEditorDialogFragment, List<String>) -> Unit = { _, _ -> }) {
        val dialog = openCommentEditor(controller, "Add to timeline")
        fun nodes() = nodesIn(dialog.requireDialog().window!!.decorView)
        assertEquals(id, dialog.viewModel.currentState().selectedDraftItem?.id)
        header(dialog, nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } })
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        waitFor { editorPost(dialog).config.getOrNull(SemanticsProperties.Disabled) == null }
        editorPost(dialog).config[SemanticsActions.OnClick].action!!.invoke()
        fun posted() = synchronized(backend.store) { backend.store.comments.any { it.user == "u1" && it.id == id && it.content == text } }
        waitFor { posted() }
        assertTrue("the backend has the timeline post", posted())
        waitFor { !dialog.isAdded }
        assertTrue("the editor closes after the post", !dialog.isAdded)
    }

    /**
     * An episode whose name is wider than the comment editor's header: the header's name line is cut with an ellipsis
     * (it had been clipped at the dialog's edge mid-letter, with nothing to show it goes on).
     */
    @Test fun longDraftNameEndsWithAnEllipsis() {
        val name = "Why the sky is blue " + "and what the light and the air do all day long ".repeat(5)
        synchronized(backend.store) { backend.store.episodes["e1"] = kotlinx.serialization.json.JsonObject(backend.store.episodes.getValue("e1") + ("name" to kotlinx.serialization.json.JsonPrimitive(name))) }
        signIn("lina@example.com")
        val dialog = openCommentEditor(mainThenLink("audioapp://episode/e1"), "Add to timeline")
        val layouts = ArrayList<androidx.compose.ui.text.TextLayoutResult>()
        nodesIn(dialog.requireDialog().window!!.decorView).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == name } }
            .config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        assertTrue("the header's name is cut with an ellipsis", layouts.first().isLineEllipsized(0))
    }
}
