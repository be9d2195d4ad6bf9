package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
import androidx.media3.common.Player
import app.history.getPlayingTime
import app.home.model2.ContentType
import app.main.AppComponent
import app.player2.PlayerPreferences
import app.player2.PlayerStore
import com.telberia.podcast.AppHarness
import com.telberia.podcast.modules.auto.framework.service.MediaPlaybackService
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Listening progress: lina plays episode e1 from its page (as PlayEpisodeTest does) while the player's
 * service runs its jobs: the playing-time job (SyncJob kind 2) logs the position in playing_log as the episode plays;
 * paused and moved to 0:30, it logs 30 s, not yet synced; when the app is opened again its start-up sync (SyncLastLocalLoggedPlayingTime) sends the logged time to
 * the backend's listening history.
 */
@RunWith(RobolectricTestRunner::class)
class ListeningProgressTest : AppHarness() {
    @Test fun seekIsLoggedAndSynced() {
        signIn("lina@example.com")
        playEpisodeFromItsPage()
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val store = component.playerStoreProvider.get() as PlayerStore
        val service = Robolectric.buildService(MediaPlaybackService::class.java).create()
        // The service goes away even when an assertion fails: its media session id would refuse the next test's service.
        try {
            idle()

            val preferences = component.playerPreferencesProvider.get() as PlayerPreferences
            fun logged() = runBlocking(Dispatchers.IO) { preferences.getPlayingTime("e1") }
            waitFor { (logged()?.timeSeconds ?: 0) >= 2 }
            assertTrue("logged while playing: ${logged()?.timeSeconds}", store.player.isPlaying && logged()!!.timeSeconds >= 2)
            store.player.pause()
            store.player.seekTo(30_000)
            waitFor { logged()?.timeSeconds == 30 }
            assertEquals(30, logged()?.timeSeconds)
            assertFalse(logged()!!.isSynced)

            main(Intent())
            waitFor { backend.store.listenOf("u1", "episode:e1")?.position == 30 }
            assertEquals(30, backend.store.listenOf("u1", "episode:e1")?.position)
        } finally { service.destroy(); idle() }
    }

    /**
     * The start-up sync goes on past a listen the backend refuses and leaves out a log of no playing time, as the
     * first commit's LoggedPlayingSyncTask (StartupInitializer kind 6) does: e3 logged at 0 s, audiobook 101 at 30 s
     * (its upload answered 500), e2 at 40 s; e2's 40 s reach the backend and e3 stays out of the history.
     */
    @Test fun startupSyncGoesOnPastARefusedListen() {
        signIn("lina@example.com")
        val preferences = component().playerPreferencesProvider.get() as PlayerPreferences
        runBlocking(Dispatchers.IO) {
            preferences.savePlayingTime(0, "e3", "e3", ContentType.Episode, false)
            preferences.savePlayingTime(30, "101", "101", ContentType.AudioBook, true)
            preferences.savePlayingTime(40, "e2", "e2", ContentType.Episode, false)
        }
        backend.refuse("PUT", "history/listens/audiobooks/audiobook", 500)
        main(Intent())
        waitFor { backend.store.listenOf("u1", "episode:e2") != null }
        assertEquals(40, backend.store.listenOf("u1", "episode:e2")?.position)
        assertNull(backend.store.listenOf("u1", "episode:e3"))
    }

    /**
     * Resume on replay: e1 played from its page and paused at 0:30 (logged as above); the app goes away (its service
     * releases the player); at the next start the last playing episode is loaded again (StartupInitializer
     * kind 1 through PlayerManager with resume: EpisodeResumeRepository's ten seconds before the logged time), paused.
     */
    @Test fun nextStartResumesBeforeTheLoggedPosition() {
        playEpisodeFromItsPage()
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val store = component.playerStoreProvider.get() as PlayerStore
        val preferences = component.playerPreferencesProvider.get() as PlayerPreferences
        fun logged() = runBlocking(Dispatchers.IO) { preferences.getPlayingTime("e1") }
        val service = Robolectric.buildService(MediaPlaybackService::class.java).create()
        try {
            idle()
            store.player.pause()
            store.player.seekTo(30_000)
            waitFor { logged()?.timeSeconds == 30 }
            assertEquals(30, logged()?.timeSeconds)
        } finally { service.destroy(); idle() }

        main(Intent())
        waitFor { store.player.currentPosition == 20_000L }
        assertEquals("e1", store.player.currentMediaItem?.mediaId)
        assertEquals(20_000L, store.player.currentPosition)
        assertFalse(store.player.playWhenReady)
    }

    /**
     * A later listen elsewhere wins: e1 is logged here at 0:30, then the backend holds a listen of e1 at 0:50 from a
     * month later (the local log's sync refused; a month, as the JVM's clock gives the log's date nanoseconds, which the
     * app's date parse reads as milliseconds); the next start resumes ten seconds before the backend's position, as
     * EpisodeResumeRepository picks the newer of the two by the listen's last_listen_at (the history read had dropped it).
     */
    @Test fun nextStartResumesFromALaterBackendListen() {
        signIn("lina@example.com")
        playEpisodeFromItsPage()
        val store = component().playerStoreProvider.get() as PlayerStore
        val preferences = component().playerPreferencesProvider.get() as PlayerPreferences
        val service = Robolectric.buildService(MediaPlaybackService::class.java).create()
        try {
            idle()
            store.player.pause()
            store.player.seekTo(30_000)
            waitFor { runBlocking(Dispatchers.IO) { preferences.getPlayingTime("e1") }?.timeSeconds == 30 }
        } finally { service.destroy(); idle() }
        backend.refuse("PUT", "history/listens/episode", 500)
        val later = java.time.Instant.now().plusSeconds(30 * 86_400L).truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString()
        synchronized(backend.store) { backend.store.listen("u1", "episode:e1", 50, false, later) }
        main(Intent())
        waitFor { store.player.currentPosition == 40_000L }
        assertEquals(40_000L, store.player.currentPosition)
    }

    /**
     * Moving on: e2 and e3 are queued, e1 is played from its page and moved to half a second before its end; once the
     * player has moved on to e2, e1's logged time is still its end (the move's position jump, e2's start, had been
     * published as the playing time while the store's current episode was still e1, which was then logged at 0 s).
     */
    @Test fun episodePlayedToItsEndKeepsItsLoggedTime() {
        queueE2AndE3()
        click(episodePage("e1", "Why the sky is blue"), "Play")
        val store = component().playerStoreProvider.get() as PlayerStore
        val preferences = component().playerPreferencesProvider.get() as PlayerPreferences
        fun logged(id: String) = runBlocking(Dispatchers.IO) { preferences.getPlayingTime(id) }
        val service = Robolectric.buildService(MediaPlaybackService::class.java).create()
        try {
            waitFor { store.player.duration > 0 }
            // media3 calls each listener for the jump before any for the transition: a pause there lets the job, on IO,
            // read what the store published while its current episode is still e1 (else the race is rarely lost here).
            store.player.addListener(object : Player.Listener {
                override fun onPositionDiscontinuity(old: Player.PositionInfo, new: Player.PositionInfo, reason: Int) { if (new.mediaItemIndex != old.mediaItemIndex) Thread.sleep(500) }
            })
            store.player.seekTo(store.player.duration - 500)
            waitFor { store.player.currentMediaItem?.mediaId == "e2" && (logged("e2")?.timeSeconds ?: 0) >= 2 }
            assertEquals("e2", store.player.currentMediaItem?.mediaId)
            assertTrue("e1 logged at ${logged("e1")?.timeSeconds} s", logged("e1")!!.timeSeconds >= 59)
        } finally { service.destroy(); idle() }
    }

    /**
     * A play that follows another before the backend answers: e1 is played from its page, then e2 from its page while
     * the backend holds its answers; once it answers, the player still holds e2 (the start-up restore of the last
     * playing episode, which runs again on each stored change, had loaded e1, whose resume position it was fetching,
     * over e2).
     */
    @Test fun restoreDoesNotReplaceALaterPlay() {
        main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://show/p1")))
        val e1 = episodePage("e1", "Why the sky is blue")
        val e2 = episodePage("e2", "How bees see")
        val store = component().playerStoreProvider.get() as PlayerStore
        val played = synchronized(backend.store) {
            click(e1, "Play")
            repeat(10) { idle() }
            click(e2, "Play")
            waitFor { store.player.currentMediaItem?.mediaId == "e2" }
            store.player.currentMediaItem
        }
        repeat(30) { idle() }
        assertEquals("e2", store.player.currentMediaItem?.mediaId)
        assertTrue("e2 was not loaded again", played === store.player.currentMediaItem)
    }
}
