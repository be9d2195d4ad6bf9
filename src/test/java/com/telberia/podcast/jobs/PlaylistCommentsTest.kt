package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.getOrNull
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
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
}
