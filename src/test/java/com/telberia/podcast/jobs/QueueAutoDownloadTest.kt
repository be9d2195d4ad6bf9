package com.telberia.podcast.jobs

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.channel.ChannelHolder
import app.download.repo.DefaultDownloadRepo
import app.main.AppComponent
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.notifications.data.model.NotificationPayload
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Auto-download of queued episodes: with the default download settings ("download when added to the
 * queue" on), an episode added to the queue from its page (as QueueTest does) is downloaded by the start-up set's
 * ContentJob (AutoDownloadQueueEpisodes: JobLambda runs QueueEpisodesDownloadJob for each queued episode, its
 * failures logged by QueueErrorHandler): it reaches the app's downloads table.
 */
@RunWith(RobolectricTestRunner::class)
class QueueAutoDownloadTest : AppHarness() {
    @Test fun queuedEpisodeIsDownloaded() {
        main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://show/p1")))
        val controller = main(Intent().putExtra("NOTIFICATION_PAYLOAD", NotificationPayload("e2", "open_episode", null)))
        assertEquals(R.id.componentDetailsFragment, destination(controller))
        waitFor { "How bees see" in texts(controller) }
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val downloads = component.downloadRepoProvider.get() as DefaultDownloadRepo
        assertEquals(null, runBlocking { downloads.database.getEpisodeById("e2") })
        click(controller, "Add to queue")
        var row = runBlocking { downloads.database.getEpisodeById("e2") }
        waitFor { runBlocking { downloads.database.getEpisodeById("e2") }.also { row = it } != null }
        assertEquals("How bees see", row?.episode?.name)
    }

    /**
     * With "Download over Wi-Fi only" off, as by default, a queued episode's download may use mobile data (DownloadManager's
     * allowed-over-metered, as the new episodes' downloads take it); switched on, the next one waits for Wi-Fi.
     */
    @Test fun queuedDownloadFollowsTheWifiOnlySetting() {
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        val downloads = component().downloadRepoProvider.get() as DefaultDownloadRepo
        fun overMetered(id: String): Boolean {
            waitFor { runBlocking { downloads.database.getEpisodeById(id) } != null }
            return shadowOf(manager.getRequest(runBlocking { downloads.database.getEpisodeById(id) }!!.downloadId.toLong())).allowedOverMetered
        }
        main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://show/p1")))
        click(episodePage("e2", "How bees see"), "Add to queue")
        assertTrue("e2 may use mobile data", overMetered("e2"))
        switchDownloadSetting(main(Intent()), "Download over Wi-Fi only")
        waitFor { runBlocking { (component().mediaRepositoryProvider.get() as ChannelHolder).channel.getSettingsFlow().first().overWifi } }
        click(episodePage("e3", "The deep sea"), "Add to queue")
        assertFalse("e3 waits for Wi-Fi", overMetered("e3"))
    }
}
