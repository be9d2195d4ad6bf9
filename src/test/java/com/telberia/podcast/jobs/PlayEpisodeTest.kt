package com.telberia.podcast.jobs

import android.app.DownloadManager
import android.net.Uri
import app.main.AppComponent
import app.player2.PlayerStore
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.URL
import kotlinx.coroutines.flow.first

/**
 * Playing an episode: the notification payload opens episode e1's page (as StartTest does), its Play
 * button hands the episode to the app's player store, which loads it into the ExoPlayer it drives: the episode's audio
 * (served by the backend stand-in) plays, its position moving on, and the page's button reads Pause.
 */
@RunWith(RobolectricTestRunner::class)
class PlayEpisodeTest : AppHarness() {
    @Test fun playButtonStartsTheEpisode() {
        val controller = openE1PageFromNotification()
        click(controller, "Play")
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val store = component.playerStoreProvider.get() as PlayerStore
        assertEquals("e1", store.currentMedia?.id)
        val player = store.playerHolder.player!!
        assertEquals("e1", player.currentMediaItem?.mediaId)
        assertEquals(System.getProperty("podcast.api.url") + "audio/e1.wav", player.currentMediaItem?.localConfiguration?.uri.toString())
        waitFor { player.isPlaying }
        assertTrue("playing", player.isPlaying)
        // while it plays the page's button reads Pause (it had kept Play, whose click pauses)
        waitFor(step = { frame(controller) }) { "Pause" in texts(controller) }
        assertTrue("Pause" in texts(controller) && "Play" !in texts(controller))
        val from = player.currentPosition
        waitFor { player.currentPosition >= from + 1000 }
        assertTrue("position moves on from $from: ${player.currentPosition}", player.currentPosition >= from + 1000)
    }

    /**
     * During a call (another app takes the audio focus for a while, AUDIOFOCUS_LOSS_TRANSIENT, which holds e1 to play on
     * after it) the page reads Pause, and its Pause pauses e1, as the mini player's does (it had loaded e1 again to play).
     */
    @Test fun pauseDuringACallPauses() {
        val (controller, player) = playEpisodeFromItsPage()
        waitFor(step = { frame(controller) }) { player.isPlaying && "Pause" in texts(controller) }
        callTakesAudioFocus()
        idle()
        assertTrue("held by the call", !player.isPlaying && player.playWhenReady)
        click(controller, "Pause")
        assertTrue("the page's Pause pauses", waitFor(10) { !player.playWhenReady })
    }

    /**
     * A link that needs the user's session (`needsAuth=true`) is opened with the signed-in user's token, as the first
     * commit's `AuthenticatedDataSource` adds it (the player had opened every link without it).
     */
    @Test fun linkThatNeedsAuthCarriesTheToken() {
        signIn("lina@example.com")
        synchronized(backend.store) { backend.store.episodes["e1"] = kotlinx.serialization.json.JsonObject(backend.store.episodes["e1"]!! + ("audio_url" to kotlinx.serialization.json.JsonPrimitive(backend.store.episodes["e1"]!!["audio_url"]!!.toString().trim('"') + "?needsAuth=true"))) }
        click(openE1PageFromNotification(), "Play")
        waitFor { "audio/e1.wav?needsAuth=true" in backend.audioAuthorizations }
        val token = kotlinx.coroutines.runBlocking { (component().authRepositoryProvider.get() as app.auth3.AuthRepository).getToken().first() as String? }
        assertEquals("Bearer $token", backend.audioAuthorizations["audio/e1.wav?needsAuth=true"])
    }

    /**
     * A downloaded e1 (its download ended through DownloadManager) played from its page plays its file, not the link;
     * its download deleted while it plays ("Downloaded"), it goes on from its link (it had reloaded the deleted file), and the
     * full player opens on it.
     */
    @Test fun downloadedEpisodePlaysItsFile() {
        val controller = openE1PageFromNotification()
        val file = endE1Download(controller, DownloadManager.STATUS_SUCCESSFUL, URL(System.getProperty("podcast.api.url") + "audio/e1.wav").readBytes())
        waitFor(step = { frame(controller) }) { "Downloaded" in texts(controller) }
        click(controller, "Play")
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val store = component.playerStoreProvider.get() as PlayerStore
        fun uri() = store.playerHolder.player?.currentMediaItem?.localConfiguration?.uri?.toString()
        waitFor { uri() == Uri.fromFile(file).toString() }
        assertEquals(Uri.fromFile(file).toString(), uri())
        click(controller, "Downloaded")
        waitFor { uri() == System.getProperty("podcast.api.url") + "audio/e1.wav" }
        assertEquals(System.getProperty("podcast.api.url") + "audio/e1.wav", uri())
        // the full player then opens on it (its open_player tracking had thrown for the reloaded copy's kind)
        clickBar(controller.get().findViewById(R.id.mini_player)!!)
        assertTrue("the full player is open", fullPlayers(controller).isNotEmpty())
    }
}
