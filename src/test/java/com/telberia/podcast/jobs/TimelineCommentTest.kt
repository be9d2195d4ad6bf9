package com.telberia.podcast.jobs

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.actions2.DraftEditorDialogFragment
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Writing a comment to the timeline (issue 9): on the Timeline tab, "Write a comment…" opens the comment editor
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
        repeat(50) { if ("Write a comment…" !in texts(controller)) frame(controller) }
        click(controller, "Write a comment…")
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val dialog = host.childFragmentManager.findFragmentByTag("AddTimelineCommentDialogFragment") as DraftEditorDialogFragment
        fun nodes() = nodesIn(dialog.requireDialog().window!!.decorView)
        fun post(): SemanticsNode = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Post" } }.parent!!
        // an empty comment cannot be posted
        assertTrue(post().config.getOrNull(SemanticsProperties.Disabled) != null)
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Listening to this today"))
        repeat(20) { if (post().config.getOrNull(SemanticsProperties.Disabled) != null) idle() }
        assertFalse(post().config.getOrNull(SemanticsProperties.Disabled) != null)
        assertEquals("Listening to this today", dialog.viewModel.currentState().comment.text)
    }

    /**
     * "Add to timeline" on an episode's page (its CommentAction through LambdaDispatcher 18, state
     * onAddCommentToTimeline, LambdaDispatcher 17) opens the editor with the episode as its draft; Post stores the
     * comment on the episode on the backend.
     */
    @Test fun addToTimelineFromAnEpisodePostsItsDraft() {
        val controller = clickOnTheTimelineTab("Why the sky is blue", "Why the sky is blue")
        repeat(100) { if ("Add to timeline" !in texts(controller)) frame(controller) }
        click(controller, "Add to timeline")
        repeat(20) { frame(controller) }
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val dialog = host.childFragmentManager.findFragmentByTag("AddTimelineCommentDialogFragment") as DraftEditorDialogFragment
        fun nodes() = nodesIn(dialog.requireDialog().window!!.decorView)
        assertEquals("e1", dialog.viewModel.currentState().selectedDraftItem?.id)
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("A draft worth sharing"))
        repeat(20) { idle() }
        nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Post" } }.parent!!
            .config[SemanticsActions.OnClick].action!!.invoke()
        fun posted() = synchronized(backend.store) { backend.store.comments.any { it.user == "u1" && it.id == "e1" && it.content == "A draft worth sharing" } }
        repeat(100) { if (!posted()) idle() }
        assertTrue("the backend has the timeline post", posted())
    }
}
