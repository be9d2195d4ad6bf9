package com.telberia.podcast.jobs

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.download.repo.DefaultDownloadRepo
import app.main.AppComponent
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.notifications.data.model.NotificationPayload
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Downloading an episode (issue 8): episode e1's page (opened as PlayEpisodeTest does), its Download button goes
 * through the view model's download action to the screen, which hands the episode's audio to Android's
 * DownloadManager and
 * records it in the app's downloads table.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadEpisodeTest : AppHarness() {
    @Test fun downloadButtonEnqueuesTheEpisode() {
        val controller = openE1PageFromNotification()
        click(controller, "Download")
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val downloads = component.downloadRepoProvider.get() as DefaultDownloadRepo
        var row = runBlocking { downloads.database.getEpisodeById("e1") }
        repeat(50) { if (row == null) { idle(); row = runBlocking { downloads.database.getEpisodeById("e1") } } }
        assertEquals("Why the sky is blue", row?.episode?.name)
        val request = shadowOf(manager.getRequest(row!!.downloadId.toLong()))
        assertEquals(Uri.parse(System.getProperty("podcast.api.url") + "audio/e1.wav"), request.uri)
        assertEquals("Why the sky is blue", request.title)
    }
}
