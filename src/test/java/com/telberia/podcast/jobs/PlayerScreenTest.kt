package com.telberia.podcast.jobs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.playback2.MiniPlayerDialogFragment
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import com.telberia.podcast.modules.app.MainActivity
import androidx.media3.common.Player
import app.player2.PlayerStore
import com.telberia.podcast.modules.auto.framework.service.MediaPlaybackService
import org.robolectric.Robolectric

/**
 * The player screens: after Play on episode e1's page (as PlayEpisodeTest does) the mini player above the
 * bottom navigation shows with the episode's title; a tap on its bar opens the full player sheet (MiniPlayerDialogFragment), whose pause,
 * fast-forward and speed buttons act on the ExoPlayer the player store drives (playing the stand-in's audio); its
 * rewind moves back 15 s and Play resumes, two quick taps on the speed move it on two steps, a speed stored earlier is the new player's, the mini player's button showing Pause while it plays and Play once paused, and pausing; the show's name and Episode details open the show's and the episode's pages
 * (PlayerNavigation.ShowPage and EpisodeDetails, carried out by MiniPlayerFragment).
 */
@RunWith(RobolectricTestRunner::class)
class PlayerScreenTest : AppHarness() {
    /** Clicks the button labelled [descriptions] (one of them) under [root]. */
    private fun clickIcon(root: View, vararg descriptions: String) {
        clickNode(nodesIn(root).first { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { d -> d in descriptions } }, "nothing clickable is labelled \"${descriptions.joinToString()}\"")
        idle()
    }

    /** Opening the full player is also tracked as open_player (the first commit's OpenPlayerEpisodeEffect; the sheet had sent nothing). */
    @Test @Config(shadows = [ReferralLinkTest.AnalyticsEvents::class])
    fun miniPlayerOpensTheFullPlayerThatControlsPlayback() {
        synchronized(ReferralLinkTest.AnalyticsEvents.logged) { ReferralLinkTest.AnalyticsEvents.logged.clear() }
        val (controller, player) = playEpisodeFromItsPage()
        val miniPlayer = controller.get().findViewById<View>(R.id.mini_player)!!
        assertTrue("play command given", player.playWhenReady)
        assertTrue("the mini player shows the episode's title", waitFor { nodesIn(miniPlayer).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Why the sky is blue" } } })

        clickBar(miniPlayer)
        assertEquals(R.id.miniPlayerDialogFragment, destination(controller))
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val sheet = host.childFragmentManager.fragments.filterIsInstance<MiniPlayerDialogFragment>().single()
        val sheetRoot = sheet.requireDialog().window!!.decorView
        val sheetTexts = nodesIn(sheetRoot).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue("full player shows $sheetTexts", "Why the sky is blue" in sheetTexts)
        assertTrue("open_player sent", waitFor { synchronized(ReferralLinkTest.AnalyticsEvents.logged) { ReferralLinkTest.AnalyticsEvents.logged.any { it.first == "open_player" } } })

        waitFor { player.isPlaying }
        assertTrue("playing", player.isPlaying)
        clickIcon(sheetRoot, "Pause")
        assertFalse("pause command given", player.playWhenReady)
        assertFalse("paused", player.isPlaying)
        val at = player.currentPosition
        clickIcon(sheetRoot, "Fast forward")
        assertEquals(at + 15_000L, player.currentPosition)
        clickNode(nodesIn(sheetRoot).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "1x" } })
        waitFor { player.playbackParameters.speed != 1f }
        assertEquals(1.25f, player.playbackParameters.speed)
        // Two taps before the first is saved: each moves the speed on one step (the second had read the same stored speed).
        val shows125 = { nodesIn(sheetRoot).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "1.25x" } } }
        waitFor { shows125() != null }
        var button = shows125()!!
        while (button.config.getOrNull(SemanticsActions.OnClick) == null) button = button.parent!!
        repeat(2) { button.config[SemanticsActions.OnClick].action!!.invoke() }
        waitFor { player.playbackParameters.speed == 2f }
        assertEquals(2f, player.playbackParameters.speed)
    }

    /**
     * An episode the backend names no duration for (e1's left out) shows the player's own length in the full player and
     * the position a seek moved to, and the mini player's bar agrees; both had read 0:00 of 0:00 (an empty bar) while it played.
     */
    @Test fun episodeWithoutADurationShowsThePlayersLength() {
        synchronized(backend.store) { backend.store.episodes["e1"] = kotlinx.serialization.json.JsonObject(backend.store.episodes.getValue("e1") - "duration") }
        val (player, sheetRoot) = openFullPlayer()
        waitFor { player.isPlaying }
        clickIcon(sheetRoot, "Pause")
        player.seekTo(30_000)
        fun shown() = nodesIn(sheetRoot).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        waitFor { shown().containsAll(listOf("0:30", "1:00")) }
        assertTrue("the full player shows ${shown()}", shown().containsAll(listOf("0:30", "1:00")))
        val bar = nodesIn(controller.get().findViewById<View>(R.id.mini_player)!!).mapNotNull { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) }.single()
        assertEquals(0.5f, bar.current)
    }

    /** A speed saved in an earlier session (the speed button's stored choice) is the one the player runs at, and the full player shows it. */
    @Test fun storedSpeedIsAppliedToTheNewPlayer() {
        val prefs = component().playerPreferencesProvider.get() as app.player2.PlayerPreferences
        kotlinx.coroutines.runBlocking { app.player2.PlayingSpeedWriter(prefs.preferences, 1.5f)() }
        val (player, sheetRoot) = openFullPlayer()
        waitFor { player.playbackParameters.speed == 1.5f }
        assertEquals(1.5f, player.playbackParameters.speed)
        assertTrue("the full player shows 1.5x", waitFor { nodesIn(sheetRoot).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "1.5x" } } })
    }

    /** After the media service ended, the full player shows the stored speed the next play runs at (it had read 1x). */
    @Test fun fullPlayerShowsTheStoredSpeedAfterTheMediaServiceEnds() {
        val prefs = component().playerPreferencesProvider.get() as app.player2.PlayerPreferences
        kotlinx.coroutines.runBlocking { app.player2.PlayingSpeedWriter(prefs.preferences, 1.5f)() }
        val sheetRoot = openFullPlayerAfterTheMediaServiceEnds()
        var shown = emptyList<String>()
        waitFor(10) { nodesIn(sheetRoot).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }.also { shown = it }.contains("1.5x") }
        assertTrue("the full player shows $shown", "1.5x" in shown)
    }

    /**
     * In Arabic the full player's slider runs right to left, and its skip buttons point the way they move it: rewind, at
     * the right, points right and fast-forward, at the left, points left (both had kept their left-to-right drawing and
     * pointed at the play button between them).
     */
    @Config(qualifiers = "ar-w400dp-h1600dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun arabicSkipButtonsPointTheWayTheyMove() {
        val (_, sheetRoot) = openFullPlayer()
        fun box(description: String) = nodesIn(sheetRoot).first { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.boundsInWindow
        fun draw() = Bitmap.createBitmap(sheetRoot.width, sheetRoot.height, Bitmap.Config.ARGB_8888).also { sheetRoot.draw(Canvas(it)) }
        waitFor(step = { draw(); idle() }) { box("Rewind").width > 0f }
        val bitmap = draw()
        // How far the icon's ink lies right of its middle: a pointing icon's ink gathers at its back, away from its tips.
        fun inkLean(description: String): Double {
            val box = box(description)
            val ground = Color.luminance(bitmap.getPixel(box.left.toInt() + 1, box.top.toInt() + 1))
            val xs = (box.left.toInt() until box.right.toInt()).flatMap { x -> (box.top.toInt() until box.bottom.toInt()).filter { y -> Math.abs(Color.luminance(bitmap.getPixel(x, y)) - ground) > 0.3f }.map { x } }
            return xs.average() - box.center.x
        }
        assertTrue("rewind sits right of fast-forward", box("Rewind").left > box("Fast forward").left)
        assertTrue("rewind points right (ink lean ${inkLean("Rewind")})", inkLean("Rewind") < 0)
        assertTrue("fast-forward points left (ink lean ${inkLean("Fast forward")})", inkLean("Fast forward") > 0)
    }

    /**
     * Plays e1 from its page and opens the full player from the mini player (the activity's controller is kept in
     * [controller]); returns the app's player and the sheet's root view.
     */
    private fun openFullPlayer(): Pair<Player, View> {
        val (controller, player) = playEpisodeFromItsPage()
        clickBar(controller.get().findViewById<View>(R.id.mini_player)!!)
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val sheet = host.childFragmentManager.fragments.filterIsInstance<MiniPlayerDialogFragment>().single()
        this.controller = controller
        return player to sheet.requireDialog().window!!.decorView
    }

    private lateinit var controller: ActivityController<MainActivity>

    /** Whether the mini player's button comes to be labelled [description] (the app runs until it is, at most a minute). */
    private fun miniPlayerShows(description: String) = waitFor {
        nodesIn(controller.get().findViewById<View>(R.id.mini_player)!!).any { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
    }

    @Test fun fullPlayerRewindsAndPlaysAgain() {
        val (player, sheetRoot) = openFullPlayer()
        waitFor { player.isPlaying }
        assertTrue("the mini player shows Pause while playing", miniPlayerShows("Pause"))
        clickIcon(sheetRoot, "Pause")
        assertTrue("the mini player shows Play after a pause", miniPlayerShows("Play"))
        clickIcon(sheetRoot, "Fast forward")
        clickIcon(sheetRoot, "Fast forward")
        val at = player.currentPosition
        clickIcon(sheetRoot, "Rewind")
        assertEquals(at - 15_000L, player.currentPosition)
        assertTrue("the mini player's progress follows the position", waitFor {
            nodesIn(controller.get().findViewById<View>(R.id.mini_player)!!).any { (it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.current ?: 0f) > 0f }
        })
        clickIcon(sheetRoot, "Play")
        assertTrue("play command given again", player.playWhenReady)
        waitFor { player.isPlaying }
        assertTrue("playing again", player.isPlaying)
        assertTrue("the mini player shows Pause again", miniPlayerShows("Pause"))
        clickIcon(controller.get().findViewById<View>(R.id.mini_player)!!, "Pause")
        assertFalse("the mini player's button pauses", player.playWhenReady)
    }

    /**
     * The media service ends while e1 plays with the app open (a car's browser disconnects: the service's onDestroy
     * releases the player the app shares): the mini player shows Play (it had kept Pause) and a tap on it plays e1
     * again (it had done nothing: the store had no player).
     */
    @Test fun miniPlayerPlaysAgainAfterTheMediaServiceEnds() {
        val (controller, player) = playEpisodeFromItsPage()
        this.controller = controller
        waitFor { player.isPlaying }
        Robolectric.buildService(MediaPlaybackService::class.java).create().also { idle() }.destroy()
        idle()
        val miniPlayer = controller.get().findViewById<View>(R.id.mini_player)!!
        assertTrue("the mini player shows Play", waitFor(10) { nodesIn(miniPlayer).any { "Play" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } })
        clickIcon(miniPlayer, "Play")
        val store = component().playerStoreProvider.get() as PlayerStore
        assertTrue("e1 plays again", waitFor { store.playerHolder.player?.isPlaying == true && store.currentMedia?.id == "e1" })
    }

    /**
     * e1 played to its end with nothing queued (media3 stops at ENDED with play-when-ready on): the mini player and the
     * page show Play (they had kept Pause, and the mini player's first tap only paused), and its tap plays e1 from the start.
     */
    @Test fun miniPlayerPlaysAgainAfterTheEpisodeEnds() {
        val (controller, player) = playEpisodeFromItsPage()
        this.controller = controller
        waitFor { player.isPlaying && player.duration > 0 }
        player.seekTo(player.duration - 500)
        waitFor { player.playbackState == Player.STATE_ENDED }
        assertTrue("the mini player shows Play", miniPlayerShows("Play"))
        assertShows(controller, "Play", "e1's page")
        clickIcon(controller.get().findViewById<View>(R.id.mini_player)!!, "Play")
        assertTrue("e1 plays again from the start", waitFor(10) { player.isPlaying && player.currentPosition < 5_000 })
    }

    /**
     * A play that fails on the network (the backend out of reach, as when the connection drops) stops with an error: the
     * mini player shows Play (it had kept Pause, and its tap only paused the stopped player), and with the network back
     * its tap plays e1.
     */
    @Test fun miniPlayerPlaysAgainAfterANetworkError() {
        controller = openE1PageFromNotification()
        val port = android.net.Uri.parse(System.getProperty("podcast.api.url")!!).port
        backend.stop()
        click(controller, "Play")
        val store = component().playerStoreProvider.get() as PlayerStore
        waitFor { store.playerHolder.player?.playerError != null }
        idle()
        val miniPlayer = controller.get().findViewById<View>(R.id.mini_player)!!
        assertTrue("the mini player shows Play", waitFor(10) { nodesIn(miniPlayer).any { "Play" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } })
        backend.start(port)
        clickIcon(miniPlayer, "Play")
        assertTrue("e1 plays again", waitFor { store.playerHolder.player?.isPlaying == true })
    }

    /**
     * Opens the full player and clicks [text] in it: the app goes to [destinationId], whose page ([page] in the
     * message) shows [pageText].
     */
    private fun fullPlayerTextOpens(text: String, destinationId: Int, page: String, pageText: String) {
        val (_, sheetRoot) = openFullPlayer()
        clickNode(nodesIn(sheetRoot).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } })
        idle()
        assertEquals(destinationId, destination(controller))
        waitFor { pageText in texts(controller) }
        assertTrue("$page shows ${texts(controller)}", pageText in texts(controller))
    }

    /** At night the page is dark (values-night): the mini player's Pause button is drawn light on it. */
    @Test fun miniPlayerButtonIsLightAtNight() {
        RuntimeEnvironment.setQualifiers("+night")
        val (controller, _) = playEpisodeFromItsPage()
        this.controller = controller
        assertTrue(miniPlayerShows("Pause"))
        frame(controller)
        val icon = nodesIn(controller.get().findViewById<View>(R.id.mini_player)!!).first { "Pause" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        assertTrue("the button is drawn light", brightestIn(controller, icon) > 0.5f)
    }

    @Test fun fullPlayerShowNameOpensThePodcastPage() {
        fullPlayerTextOpens("Morning Science", R.id.podcastDetailsFragment, "p1's page", "Short science stories every morning.")
    }

    @Test fun fullPlayerEpisodeDetailsOpensTheEpisodePage() {
        fullPlayerTextOpens("Episode details", R.id.episodeDetailsFragment, "e1's page", "Light and air.")
    }
}
