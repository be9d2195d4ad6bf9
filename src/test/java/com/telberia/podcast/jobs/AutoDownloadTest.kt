package com.telberia.podcast.jobs

import android.app.DownloadManager
import android.app.job.JobParameters
import android.os.PersistableBundle
import android.content.Context
import android.content.Intent
import app.download.repo.DefaultDownloadRepo
import app.download2.Deleted
import com.telberia.podcast.AppHarness
import com.telberia.podcast.modules.downloader.domain.handler.DeleteListenedEpisodeJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Auto-download of new episodes: a signed-in user follows podcast p1 and switches "Download new episodes of
 * all shows and playlists" on in the download settings. The start-up set's SyncJob (AutoDownloadLatestSubscriptions,
 * MultiStepCollector step 0) then fetches the followed podcasts' latest episodes (podcasts/follow/latest-3-episodes),
 * waits its 10 s per podcast and hands them to DownloadLatestSubscriptionsPlayableMediaHandler, which downloads the
 * newest one not yet downloaded: it reaches Android's DownloadManager and the app's downloads table. With that switch
 * off, as by default, the sync skips (MultiStepCollector's rule, DownloadSettings.enabled).
 */
@RunWith(RobolectricTestRunner::class)
class AutoDownloadTest : AppHarness() {
    @Test fun syncDownloadsTheNewestEpisodeOfAFollowedPodcast() {
        val row = downloadedBySyncFollowing("podcast", "p1", "e3")
        val downloads = component().downloadRepoProvider.get() as DefaultDownloadRepo
        val app = RuntimeEnvironment.getApplication()
        assertEquals("The deep sea", row?.episode?.name)
        val manager = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertNotNull(manager.getRequest(row!!.downloadId.toLong()))
        // The default settings keep "Download over Wi-Fi only" off: the download may use a metered network.
        assertTrue(shadowOf(manager.getRequest(row.downloadId.toLong())).allowedOverMetered)
        // Listened to (after the sync's steps, 10 s each): DeleteListenedEpisodeJob removes the download (its row stays as
        // Deleted), and the sync's download of the latest episode does not fetch it again (it had, as a new download).
        val deadline = System.currentTimeMillis() + 25_000
        while (System.currentTimeMillis() < deadline) idle()
        val job = Robolectric.buildService(DeleteListenedEpisodeJob::class.java).create().get()
        job.onStartJob(JobParameters::class.java.constructors.single { it.parameterCount == 13 }
            .newInstance(null, "", 1, PersistableBundle().apply { putString("EPISODE_KEY", "e3") }, null, null, 0, false, false, false, null, null, null) as JobParameters)
        waitFor { runBlocking { downloads.database.getEpisodeById("e3") }?.downloadStatus == Deleted.INSTANCE }
        repeat(50) { idle() }
        assertEquals(Deleted.INSTANCE, runBlocking { downloads.database.getEpisodeById("e3") }?.downloadStatus)
    }

    /** With the default settings ("Download when added to the queue" on, new episodes of all shows off) nothing new is downloaded. */
    @Test fun nothingIsDownloadedWhileAutoDownloadIsOff() {
        signIn("lina@example.com")
        synchronized(backend.store) { backend.store.follow("u1", "podcast", "p1", true) }
        val app = RuntimeEnvironment.getApplication()
        val controller = main(Intent())
        val downloads = component().downloadRepoProvider.get() as DefaultDownloadRepo
        // well past the sync's fetch and its 10 s wait (real time: the sync's delay runs off the main looper)
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) idle()
        assertNull(runBlocking { downloads.database.getEpisodeById("e3") })
        // no download request for this test's backend (Robolectric's DownloadManager keeps its requests for the whole
        // JVM: an earlier test's sync, still waiting when that test ended, may add its own, for its own backend)
        val manager = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        val uris = (1L..manager.requestCount + 20L).mapNotNull { manager.getRequest(it)?.let { r -> shadowOf(r).uri.toString() } }
        val base = System.getProperty("podcast.api.url")!!
        assertTrue("requests $uris", uris.none { it.startsWith(base) })

        switchOnNewEpisodes(controller)
        var row = runBlocking { downloads.database.getEpisodeById("e3") }
        waitFor { runBlocking { downloads.database.getEpisodeById("e3") }.also { row = it } != null }
        assertEquals("The deep sea", row?.episode?.name)
    }

    /** A fetch of the latest episodes that fails other than on the network (HTTP 500) is not sent again: the first commit's retry step (IoRetryBackoff) retries only an IOException. */
    @Test fun aServerErrorIsNotRetried() {
        backend.refuse("GET", "podcasts/follow/latest-3-episodes", 500)
        signIn("lina@example.com")
        synchronized(backend.store) { backend.store.follow("u1", "podcast", "p1", true) }
        switchOnNewEpisodes(main(Intent()))
        val fetches = { backend.requestLog.count { it.startsWith("GET podcasts/follow/latest-3-episodes") } }
        waitFor { fetches() > 0 }
        // past the retry's first wait (10 s; real time, as the sync's own waits)
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) idle()
        assertEquals(1, fetches())
    }

}
