package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.telberia.podcast.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Comments: episode e1's page (opened from a notification, as PlayEpisodeTest does) lists its comments
 * ("Loved this one" by Omar in the seed); the signed-in Lina (u1) likes Omar's, then types a comment and posts it:
 * the backend stand-in keeps the thumbs-up interaction on Omar's and the comment, which the list shows at once; the page
 * opened again shows the like, and a second click takes it back on the backend.
 */
@RunWith(RobolectricTestRunner::class)
class CommentsTest : AppHarness() {
    @Test fun postAndLikeComments() {
        signIn("lina@example.com")
        main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://show/p1")))
        val controller = episodePage("e1", "Loved this one")
        val shown = texts(controller)
        assertTrue("episode page shows $shown", "Loved this one" in shown)
        click(controller, "👍 0")
        waitFor { backend.store.comments.any { it.parent == 1L } }
        // the thumbs-up goes to the stand-in as an interaction on Omar's comment
        assertTrue(backend.store.comments.any { it.parent == 1L && it.user == "u1" && it.content == "👍" })
        assertTrue("👍 1" in texts(controller))
        nodes(controller).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Great episode"))
        waitFor { nodes(controller).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Great episode" } }
        click(controller, "Post")
        waitFor { backend.store.commentsOn("episode", "e1").any { it.content == "Great episode" } }
        assertTrue(backend.store.commentsOn("episode", "e1").any { it.user == "u1" && it.content == "Great episode" })
        // the posted comment shows in the list at once (the page does not reload), and the field is cleared
        waitFor { "Great episode" in texts(controller) }
        assertTrue("Great episode" in texts(controller))
        assertEquals("", nodes(controller).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsProperties.EditableText].text)
        // opened again, the page shows the like kept; a click takes it back (DELETE timeline/comments/interaction)
        val again = episodePage("e1", "Loved this one")
        waitFor { "👍 1" in texts(again) }
        click(again, "👍 1")
        waitFor { backend.store.comments.none { it.parent == 1L && it.user == "u1" } && "👍 0" in texts(again) }
        assertTrue(backend.store.comments.none { it.parent == 1L && it.user == "u1" } && "👍 0" in texts(again))
    }

    /**
     * At night (the theme's dark page background) the comments are drawn light, and an empty comment's disabled Post
     * in the theme's disabled text colour, lighter than the dark page.
     */
    @Config(qualifiers = "+night")
    @Test fun commentsAreReadableAtNight() {
        val controller = episodePage("e1", "Loved this one")
        frame(controller)
        assertTrue("the comment is drawn light on the dark page", brightestUnder(controller, "Loved this one") > 0.5f)
        assertTrue("the disabled Post is drawn lighter than the dark page", brightestUnder(controller, "Post") > 0.1f)
    }

    /** Lina's 👍 on Omar's comment (the app's like) tells him: signed in, his notifications list her like. */
    @Test fun likedCommentTellsItsAuthor() {
        signIn("lina@example.com")
        val page = episodePage("e1", "Loved this one")
        click(page, "👍 0")
        waitFor { synchronized(backend.store) { backend.store.comments.any { it.parent == 1L } } }
        signIn("omar@example.com")
        val controller = main(Intent())
        bottomTab(controller, com.telberia.podcast.R.id.timelineFeedsFragment)
        clickDescribed(controller, "Notifications")
        waitFor(step = { frame(controller) }) { texts(controller).any { it.startsWith("Lina") } }
        assertTrue("Omar's notifications: ${texts(controller)}", texts(controller).any { it.startsWith("Lina") })
    }

    /**
     * On a phone turned sideways with something playing, e1's page with four comments keeps room for the episode's details
     * above its comments: its play button (Pause while e1 plays) is brought into view by scrolling them.
     */
    @Test @Config(qualifiers = "w800dp-h360dp-land") fun detailsAreReachableSidewaysWithComments() {
        synchronized(backend.store) { repeat(3) { backend.store.addComment("u2", "episode", "e1", "Comment ${it + 2}", false) } }
        val (controller, _) = playEpisodeFromItsPage()
        waitFor(step = { frame(controller) }) { "Comment 4" in texts(controller) }
        fun pause() = nodes(controller).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Pause" } }
        waitFor(10, step = { scrollDown(controller, 40f); frame(controller) }) { (pause()?.boundsInWindow?.height ?: 0f) > 0f }
        assertTrue("the details' Pause is in view: ${pause()?.size} at ${pause()?.boundsInWindow}", (pause()?.boundsInWindow?.height ?: 0f) > 0f)
    }
}
