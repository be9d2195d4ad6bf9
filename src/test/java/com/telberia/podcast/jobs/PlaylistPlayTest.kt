package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Playing from the playlist page: the playlist link opens pl1 ("Start your day": e1, e2, e6); the play
 * button of its second row (the screen's togglePlayingEpisode reference, PlaylistViewModel) hands "How bees see" (e2)
 * to the app's player store, and the page stays open, that row's button now showing pause. Native graphics: the rows draw vector icons.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlaylistPlayTest : AppHarness() {
    @Test fun rowPlayButtonPlaysItsEpisode() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://playlist/pl1")))
        assertEquals(R.id.playlistDetailsFragment, destination(controller))
        waitFor(step = { frame(controller) }) { "How bees see" in texts(controller) }
        val plays = nodes(controller).filter { "Play episode" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        clickNode(plays[1])
        idle()
        assertEquals("e2", currentMediaIdAfterWaitingFor("e2"))
        assertEquals(R.id.playlistDetailsFragment, destination(controller))
        // The playing row's button shows pause (the state's activeEpisodeId and isEpisodePlaying).
        fun described(text: String) = nodes(controller).count { text in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        waitFor(step = { frame(controller) }) { described("Pause episode") == 1 }
        assertEquals(1, described("Pause episode"))
    }
}
