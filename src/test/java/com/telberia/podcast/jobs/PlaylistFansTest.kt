package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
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
 * The playlist page's items, fans and share: the deep link opens playlist pl1, which lists its episodes as
 * the backend serves them; Fans loads who liked it (Omar, u2 in the seed) through the screen's own fans load and
 * shows them in the fans sheet; Share opens the share sheet, whose Share hands the playlist's link to the system
 * share sheet. A tall screen; native graphics: frames draw vector icons.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class PlaylistFansTest : AppHarness() {
    /** Clicks the last node showing [text] (the topmost sheet's). */
    private fun clickLast(text: String) {
        clickNode(allNodes().last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } })
        idle()
    }

    @Test fun playlistListsItsEpisodesFansAndShares() {
        signIn("lina@example.com")
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://playlist/pl1")))
        assertEquals(R.id.playlistDetailsFragment, destination(controller))
        var shown = texts(controller)
        waitFor(step = { frame(controller) }) { "Phones in 2024" in texts(controller).also { shown = it } }
        assertTrue("playlist items: $shown", listOf("Why the sky is blue", "How bees see", "Phones in 2024").all { it in shown })

        click(controller, "Share")
        // the share sheet's own Share, over the page's
        waitFor(step = { frame(controller) }) { textsOfAll().count { it == "Share" } >= 2 }
        clickLast("Share")
        val link = sharedText(controller)
        assertEquals("https://audio-app.example/share/playlist/pl1", link)

        click(controller, "Fans")
        shown = textsOfAll()
        waitFor(step = { frame(controller) }) { "Omar" in textsOfAll().also { shown = it } }
        assertTrue("fans sheet: $shown", "Omar" in shown)
        // a first page of 50 likers, as the first commit's FetchFirstPageCall asks for it
        val asked = backend.requestLog.filter { it.startsWith("GET playlists/pl1/likes") }
        assertTrue("likers asked $asked", asked.isNotEmpty() && asked.all { it == "GET playlists/pl1/likes?limit=50" })
        clickLast("Omar")
        assertEquals(R.id.userTimelineProfileFragment, destination(controller))
    }

    /** Fans opens the fans sheet again after it was closed (a second Fans had shown nothing). */
    @Test fun fansOpenAgainAfterTheSheetIsClosed() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://playlist/pl1")))
        waitFor(step = { frame(controller) }) { "Fans" in texts(controller) }
        click(controller, "Fans")
        waitFor(step = { frame(controller) }) { "Omar" in textsOfAll() }
        // the sheet's own window takes Back and closes
        val windows = android.view.WindowManagerGlobal.getInstance()
        val sheet = windows.viewRootNames.mapNotNull { windows.getRootView(it) }.last()
        listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP).forEach { sheet.dispatchKeyEvent(android.view.KeyEvent(it, android.view.KeyEvent.KEYCODE_BACK)) }
        waitFor(step = { frame(controller) }) { "Omar" !in textsOfAll() }
        click(controller, "Fans")
        waitFor(seconds = 15, step = { frame(controller) }) { "Omar" in textsOfAll() }
        assertTrue("after a second Fans: ${textsOfAll()}", "Omar" in textsOfAll())
    }

    /** Back with the playlist's share sheet open closes the sheet and keeps the page (it had left the page, sheet and all). */
    @Test fun backClosesTheShareSheetFirst() {
        signIn("lina@example.com")
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://playlist/pl1")))
        waitFor(step = { frame(controller) }) { "Share" in texts(controller) }
        click(controller, "Share")
        waitFor(step = { frame(controller) }) { "Cancel" in texts(controller) }
        controller.get().onBackPressedDispatcher.onBackPressed()
        waitFor(seconds = 10, step = { frame(controller) }) { "Cancel" !in texts(controller) }
        assertTrue("the page after Back shows ${texts(controller)}", "Cancel" !in texts(controller) && "Fans" in texts(controller))
        assertTrue("the app is left", !controller.get().isFinishing)
        assertEquals(R.id.playlistDetailsFragment, destination(controller))
    }
}
