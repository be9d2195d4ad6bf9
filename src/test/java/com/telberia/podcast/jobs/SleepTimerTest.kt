package com.telberia.podcast.jobs

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.playback2.MiniPlayerDialogFragment
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The sleep timer: in the full player sheet opened from the mini player, the sleep-timer button lists the
 * choices; "End of episode" makes the player pause at the end of the episode (SheetActionHandler kind 1), and a timed
 * choice pauses playback once its minutes have passed and its button reads plain "Sleep timer" again; picking the
 * running choice again turns the timer off.
 */
@RunWith(RobolectricTestRunner::class)
class SleepTimerTest : AppHarness() {
    /** Clicks the node under [root] that shows [text] (or its nearest clickable parent). */
    private fun clickIn(root: View, text: String) {
        clickNode(nodesIn(root).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }, "nothing clickable shows \"$text\"")
        idle()
    }

    @Test fun sleepTimerPausesAtTheEndOfTheEpisodeOrAfterItsMinutes() {
        val (controller, player) = playEpisodeFromItsPage()
        assertTrue("play command given", player.playWhenReady)

        clickBar(controller.get().findViewById<View>(R.id.mini_player)!!)
        assertEquals(R.id.miniPlayerDialogFragment, destination(controller))
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val sheet = host.childFragmentManager.fragments.filterIsInstance<MiniPlayerDialogFragment>().single()
        val sheetRoot = sheet.requireDialog().window!!.decorView

        clickIn(sheetRoot, "Sleep timer")
        clickIn(sheetRoot, "End of episode")
        assertTrue("pause at the end of the episode", player.pauseAtEndOfMediaItems)
        assertTrue("the choices are hidden again", nodesIn(sheetRoot).none { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Off" } })

        // Picking the running choice again turns the timer off.
        clickIn(sheetRoot, "Sleep timer: End of episode")
        clickIn(sheetRoot, "End of episode")
        assertFalse("the timer is off", player.pauseAtEndOfMediaItems)

        clickIn(sheetRoot, "Sleep timer")
        clickIn(sheetRoot, "15 min")
        assertFalse("a timed choice clears pause-at-end", player.pauseAtEndOfMediaItems)
        // The stand-in's e1 lasts 60 s on the test clock, and played to its end the player pauses on its own (PlayerStore's
        // ENDED): the listener goes back to its start every 42 s, so only the timer can pause it.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(42)); player.seekTo(0) }
        assertTrue("still playing before the time is up", player.playWhenReady)
        repeat(2) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(42)); player.seekTo(0) }
        idle()
        assertFalse("paused when the time is up", player.playWhenReady)
        assertTrue("the timer is off again", waitFor(5) { nodesIn(sheetRoot).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Sleep timer" } } })
    }

    /** After the media service ended (no player until the next play), a pick shows and runs (it had crashed: PlayerStore is not initialized). */
    @Test fun sleepTimerAfterTheMediaServiceEnds() {
        val sheetRoot = openFullPlayerAfterTheMediaServiceEnds()
        clickIn(sheetRoot, "Sleep timer")
        clickIn(sheetRoot, "15 min")
        assertTrue("the timer shows", waitFor(5) { nodesIn(sheetRoot).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Sleep timer: 15 min" } } })
        clickNode(nodesIn(sheetRoot).first { "Play" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })
        val store = component().playerStoreProvider.get() as app.player2.PlayerStore
        assertTrue("playing again", waitFor { store.playerHolder.player?.isPlaying == true })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15))
        idle()
        assertFalse("paused when the time is up", store.playerHolder.player!!.playWhenReady)
    }

    /** "End of episode" picked after the media service ended holds for the player the next Play builds (it played on past its end). */
    @Test fun endOfEpisodeAfterTheMediaServiceEndsPausesTheNextPlay() {
        val sheetRoot = openFullPlayerAfterTheMediaServiceEnds()
        clickIn(sheetRoot, "Sleep timer")
        clickIn(sheetRoot, "End of episode")
        clickNode(nodesIn(sheetRoot).first { "Play" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })
        val store = component().playerStoreProvider.get() as app.player2.PlayerStore
        assertTrue("playing again", waitFor { store.playerHolder.player?.isPlaying == true })
        assertTrue("pause at the end of the episode", store.playerHolder.player!!.pauseAtEndOfMediaItems)
    }
}
