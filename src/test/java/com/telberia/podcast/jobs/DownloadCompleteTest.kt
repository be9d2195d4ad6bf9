package com.telberia.podcast.jobs

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import app.download.repo.DefaultDownloadRepo
import app.download2.Cancelled
import app.download2.Failed
import app.download2.Finished
import app.download2.Pending
import app.main.AppComponent
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.notifications.data.model.NotificationPayload
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import model.DownloadedMediaDTO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.text.DateFormat
import java.util.Date
import java.util.Locale

/**
 * Download complete (ActionBroadcastReceiver kind 4): episode e1's Download button enqueues it (as
 * DownloadEpisodeTest does); when Android's DownloadManager broadcasts DOWNLOAD_COMPLETE, the receiver that
 * DownloadManagerSource registers reads the download's status: a finished one gets its local file and the Finished
 * status in the downloads table, a failed one is marked Cancelled.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadCompleteTest : AppHarness() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val downloads get() = ((app as GeneratedComponentManager<*>).generatedComponent() as AppComponent).downloadRepoProvider.get() as DefaultDownloadRepo

    /** Downloads e1 from its page and has DownloadManager end that download with [status]; returns the row after. */
    private fun downloadEnding(status: Int, writeFile: Boolean, until: (DownloadedMediaDTO?) -> Boolean): DownloadedMediaDTO? {
        main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://show/p1")))
        val controller = main(Intent().putExtra("NOTIFICATION_PAYLOAD", NotificationPayload("e1", "open_episode", null)))
        assertEquals(R.id.componentDetailsFragment, destination(controller))
        waitFor { "Why the sky is blue" in texts(controller) }
        endE1Download(controller, status, if (writeFile) "audio".toByteArray() else null)
        fun row() = runBlocking { downloads.database.getEpisodeById("e1") }
        waitFor { until(row()) }
        return row()
    }

    @Test fun completedDownloadIsMarkedFinishedWithItsFile() {
        val row = downloadEnding(DownloadManager.STATUS_SUCCESSFUL, true) { it?.downloadStatus == Finished.INSTANCE }
        assertEquals(Finished.INSTANCE, row?.downloadStatus)
        val file = File(app.getExternalFilesDir(Environment.DIRECTORY_PODCASTS), "Aswat/e1")
        assertEquals(Uri.fromFile(file).toString(), row?.episode?.defaultTrack?.localURI)
    }

    /** The download's 5 s status poll (StartDownloadCoroutine) ends once it reads Finished: the downloads scope keeps only its two receivers' collectors. */
    @Test fun finishedDownloadEndsItsStatusPoll() {
        downloadEnding(DownloadManager.STATUS_SUCCESSFUL, true) { it?.downloadStatus == Finished.INSTANCE }
        assertTrue(waitFor(15) { downloads.scope.coroutineContext.job.children.count() <= 2 })
    }

    /** The start-up DeleteOutdatedDownloads step removes a download last updated over 30 days ago, row and all. */
    @Test fun outdatedDownloadIsRemoved() {
        val row = downloadEnding(DownloadManager.STATUS_SUCCESSFUL, true) { it?.downloadStatus == Finished.INSTANCE }!!
        val old = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).format(Date(System.currentTimeMillis() - 40 * 86_400_000L))
        runBlocking { downloads.database.upsertEpisode(row.copy(updatedAt = old)) }
        waitFor { runBlocking { downloads.database.getEpisodeById("e1") } == null }
        assertNull(runBlocking { downloads.database.getEpisodeById("e1") })
        assertNull(shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).getRequest(row.downloadId.toLong()))
    }

    /**
     * Robolectric's request reads status 0 (Cancelled) until endE1Download sets FAILED, so the download's 5 s status poll
     * (StartDownloadCoroutine) may store Cancelled before the broadcast; its next read stores Failed and it writes no more.
     * Then the row goes back to Pending, as a real download's row reads, and the broadcast comes again.
     */
    @Test fun failedDownloadIsMarkedCancelled() {
        val row = downloadEnding(DownloadManager.STATUS_FAILED, false) { it?.downloadStatus == Failed.INSTANCE }!!
        runBlocking { downloads.database.setDownloadState("e1", Pending.INSTANCE) }
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, row.downloadId.toLong()))
        waitFor { runBlocking { downloads.database.getEpisodeById("e1") }?.downloadStatus == Cancelled.INSTANCE }
        assertEquals(Cancelled.INSTANCE, runBlocking { downloads.database.getEpisodeById("e1") }?.downloadStatus)
    }
}
