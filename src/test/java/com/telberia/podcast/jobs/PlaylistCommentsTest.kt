package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.fragment.NavHostFragment
import app.playlist2.CommentsDialogViewModel
import app.ui.compose.ViewActionFunction
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.home.playlist.presentation.PlaylistDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The playlist page's comments: Omar (u2) has commented on playlist pl1 on the backend; the page loads the
 * playlist's comments when it opens (the fragment's own load, `playlists/{id}/comments`), and Comments opens the
 * comments sheet with them. A tall screen; native graphics: frames draw vector icons.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class PlaylistCommentsTest : AppHarness() {
    @Test fun commentsOpenTheSheetWithThePlaylistsComments() {
        backend.store.addComment("u2", "playlist", "pl1", "Great picks", false)
        signIn("lina@example.com")
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://playlist/pl1")))
        assertEquals(R.id.playlistDetailsFragment, destination(controller))
        var shown = texts(controller)
        waitFor(step = { frame(controller) }) { "Comments" in texts(controller).also { shown = it } }
        click(controller, "Comments")
        shown = textsOfAll()
        waitFor(step = { frame(controller) }) { "Great picks" in textsOfAll().also { shown = it } }
        assertTrue("comments sheet: $shown", "Great picks" in shown)
        // a comment opens its author's profile (the first commit's ActionToUserIdentity, source PlaylistDetailsFragment)
        clickNode(allNodes().last { n -> n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().any { it.text == "Great picks" } })
        idle()
        assertEquals(R.id.userIdentityFragment, destination(controller))
    }

    /** The comments sheet's add step (ViewActionFunction 21) posts the comment typed into its field on the playlist. */
    @Test fun addPostsTheTypedComment() {
        signIn("lina@example.com")
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://playlist/pl1")))
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val comments = (host.childFragmentManager.primaryNavigationFragment as PlaylistDetailsFragment).commentsViewModel
        comments.updateStateQuietly { it.copy(comment = TextFieldValue("Nice picks")) }
        ViewActionFunction(0, comments, CommentsDialogViewModel::class.java, "addComment", "addComment()V", 0, 21).invoke()
        assertTrue(waitFor(20) { synchronized(backend.store) { backend.store.commentsOn("playlist", "pl1").any { it.content == "Nice picks" } } })
    }
}
