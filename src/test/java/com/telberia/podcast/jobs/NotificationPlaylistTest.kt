package com.telberia.podcast.jobs

import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A playlist notification: Sara mentions Lina (@lina) in a comment on the "Start your day" playlist (pl1);
 * signed in, Lina opens the notifications from the Timeline tab, and a tap on the mention's row runs the row's
 * reference to NotificationsFragment.navigateToPlaylistScreen (looked up by name at tap time), which opens that
 * playlist's page.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class NotificationPlaylistTest : AppHarness() {
    @Test fun playlistMentionOpensThePlaylist() {
        synchronized(backend.store) { backend.store.addComment("u3", "playlist", "pl1", "Good one @lina", false) }
        val controller = openNotifications()
        val row = "Sara: Good one @lina · Start your day"
        waitFor(step = { frame(controller) }) { row in texts(controller) }
        click(controller, row)
        assertEquals(R.id.playlistDetailsFragment, destination(controller))
        waitFor(step = { frame(controller) }) { "Save" in texts(controller) }
        val shown = texts(controller)
        assertTrue("playlist page shows $shown", "Start your day" in shown && "Save" in shown)
    }
}
