package com.telberia.podcast.jobs

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import app.download.repo.DefaultDownloadRepo
import app.main.AppComponent
import com.telberia.podcast.AppHarness
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Auto-download of new episodes (issue 8): a signed-in user follows podcast p1 and keeps the default download
 * settings (new episodes of queued items: auto-download on). At start the start-up set's SyncJob
 * (AutoDownloadLatestSubscriptions, MultiStepCollector step 0) fetches the followed podcasts' latest episodes
 * (podcasts/follow/latest-3-episodes), waits its 10 s per podcast and hands them to
 * DownloadLatestSubscriptionsPlayableMediaHandler, which downloads the newest one not yet downloaded: it reaches
 * Android's DownloadManager and the app's downloads table.
 */
@RunWith(RobolectricTestRunner::class)
class AutoDownloadTest : AppHarness() {
    @Test fun syncDownloadsTheNewestEpisodeOfAFollowedPodcast() {
        signIn("lina@example.com")
        synchronized(backend.store) { backend.store.follow("u1", "podcast", "p1", true) }
        main(Intent())
        val app = RuntimeEnvironment.getApplication()
        val component = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val downloads = component.downloadRepoProvider.get() as DefaultDownloadRepo
        var row = runBlocking { downloads.database.getEpisodeById("e3") }
        repeat(200) { if (row == null) { idle(); row = runBlocking { downloads.database.getEpisodeById("e3") } } }
        assertEquals("The deep sea", row?.episode?.name)
        val manager = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertNotNull(manager.getRequest(row!!.downloadId.toLong()))
    }
}
