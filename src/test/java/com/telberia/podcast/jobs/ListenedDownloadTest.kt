package com.telberia.podcast.jobs

import android.app.DownloadManager
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.download.repo.DefaultDownloadRepo
import app.download2.Deleted
import app.main.AppComponent
import app.player2.PlayerStore
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.downloader.domain.handler.DeleteListenedEpisodeJob
import com.telberia.podcast.modules.notifications.data.model.NotificationPayload
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Removing a listened download: episode e1 is downloaded and played from its page (as DownloadEpisodeTest
 * and PlayEpisodeTest do), moved to 400 ms before its end and played to it (the player store reports the progress at
 * the end); the app's start-up
 * AutoRemoveDownloadedEpisodeAfterFinished initializer runs MultiStepCollector's step 2, which schedules
 * DeleteListenedEpisodeJob a day later with the episode id under EPISODE_KEY; the system then starts the job with
 * that job's extras, and the DownloadManager entry goes away while the download row stays as Deleted (the first
 * commit's RemoveDownloadCoroutine with removeFiles).
 */
@RunWith(RobolectricTestRunner::class)
class ListenedDownloadTest : AppHarness() {
    @Test fun deleteJobRemovesTheFinishedDownload() {
        main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://show/p1")))
        val controller = main(Intent().putExtra("NOTIFICATION_PAYLOAD", NotificationPayload("e1", "open_episode", null)))
        assertEquals(R.id.componentDetailsFragment, destination(controller))
        var shown = texts(controller)
        waitFor { "Why the sky is blue" in texts(controller).also { shown = it } }
        click(controller, "Download")
        val app = RuntimeEnvironment.getApplication()
        val manager = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        val component = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val downloads = component.downloadRepoProvider.get() as DefaultDownloadRepo
        var row = runBlocking { downloads.database.getEpisodeById("e1") }
        waitFor { runBlocking { downloads.database.getEpisodeById("e1") }.also { row = it } != null }
        val downloadId = row!!.downloadId.toLong()
        assertNotNull(manager.getRequest(downloadId))

        click(controller, "Play")
        val store = component.playerStoreProvider.get() as PlayerStore
        waitFor { store.player.duration > 0 }
        store.player.seekTo(store.player.duration - 400)
        val scheduler = app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        var scheduled = scheduler.getPendingJob(1)
        waitFor { scheduler.getPendingJob(1).also { scheduled = it } != null }
        val pending = scheduled!!
        assertEquals(ComponentName(app, DeleteListenedEpisodeJob::class.java), pending.service)
        assertEquals(86_400_000L, pending.minLatencyMillis)
        val params = JobParameters::class.java.constructors.single { it.parameterCount == 13 }
            .newInstance(null, "", pending.id, pending.extras, null, null, 0, false, false, false, null, null, null) as JobParameters
        val job = Robolectric.buildService(DeleteListenedEpisodeJob::class.java).create().get()
        assertEquals(false, job.onStartJob(params))
        waitFor { runBlocking { downloads.database.getEpisodeById("e1") }.also { row = it }?.downloadStatus == Deleted.INSTANCE }
        assertEquals(Deleted.INSTANCE, row?.downloadStatus)
        assertNull(manager.getRequest(downloadId))
    }

    /**
     * A listened download followed by a queued episode: e2 and e3 are queued, e1 is downloaded and played from its
     * page, moved to half a second before its end and played to it; the player moves on to e2 (no end of playback), and
     * the removal job is scheduled for e1 (the player store had reported an episode's progress only at a pause or at
     * the end of the last item).
     */
    @Test fun episodeEndingIntoTheQueueSchedulesItsRemoval() {
        queueE2AndE3()
        val controller = episodePage("e1", "Why the sky is blue")
        click(controller, "Download")
        val downloads = component().downloadRepoProvider.get() as DefaultDownloadRepo
        waitFor { runBlocking { downloads.database.getEpisodeById("e1") } != null }
        click(controller, "Play")
        val store = component().playerStoreProvider.get() as PlayerStore
        waitFor { store.player.duration > 0 }
        store.player.seekTo(store.player.duration - 500)
        val scheduler = RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        waitFor { store.player.currentMediaItem?.mediaId == "e2" }
        assertEquals("e2", store.player.currentMediaItem?.mediaId)
        waitFor { scheduler.getPendingJob(1) != null }
        assertEquals("e1", scheduler.getPendingJob(1)?.extras?.getString("EPISODE_KEY"))
    }
}
